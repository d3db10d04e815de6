/*
 * Holds one photo in three sizes, small, medium and large, each as a string.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class Photo(
    @field:SerializedName("small") val small: String,
    @field:SerializedName("medium") val medium: String,
    @field:SerializedName("large") val large: String
)
