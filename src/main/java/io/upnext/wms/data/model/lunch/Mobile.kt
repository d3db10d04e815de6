/*
 * Gson model that holds three image size variants as strings, read from the small, medium and
 * large keys.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class Mobile(
    @SerializedName("small") val small: String,
    @SerializedName("medium") val medium: String,
    @SerializedName("large") val large: String
)
