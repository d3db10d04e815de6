/*
 * Gson-mapped access-control settings; only enabled is non-nullable, so provider, key, server URL
 * and deployment name may be absent.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

class AccessControlConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("api_key")
    val apiKey: String?,
    @SerializedName("server_url")
    val serverUrl: String?,
    @SerializedName("deployment_name")
    val deploymentName: String?
)
