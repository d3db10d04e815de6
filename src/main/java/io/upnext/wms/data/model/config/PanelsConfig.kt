/*
 * Gson-mapped panels config with an optional login section, null when the JSON omits it.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class PanelsConfig(
    @SerializedName("login") val login: LoginConfig?
)
