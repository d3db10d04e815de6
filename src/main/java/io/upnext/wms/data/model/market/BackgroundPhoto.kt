/*
 * Wraps the Photo that Gson reads from the mobile key of a background photo.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class BackgroundPhoto(
    @SerializedName("mobile")
    val photo: io.upnext.wms.data.model.market.Photo
)
