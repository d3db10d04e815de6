/*
 * Wraps the Photo that Gson reads from the default key of a logo.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("default")
    val photo: io.upnext.wms.data.model.market.Photo
)
