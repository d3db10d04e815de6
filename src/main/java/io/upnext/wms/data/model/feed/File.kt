/*
 * Gson model with five nullable strings, one for each size key in the JSON; a missing key leaves
 * its field null.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("medium") val mediumUrl: String?,
    @SerializedName("medium_large") val mediumLarge: String?,
    @SerializedName("large") val large: String?,
    @SerializedName("medium_small") val mediumSmall: String?,
    @SerializedName("small") val small: String?
)
