/*
 * Holds the multilocation switch from the JSON "enabled" key, which defaults to false in Kotlin.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class MultilocationConfig(
    @SerializedName("enabled")
    val enabled: Boolean = false
)
