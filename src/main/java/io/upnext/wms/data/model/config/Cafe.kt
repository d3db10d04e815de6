/*
 * Gson-mapped flag telling whether the cafe feature is enabled.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class Cafe(
    @SerializedName("enabled")
    val enabled: Boolean
)
