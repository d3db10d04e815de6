/*
 * Gson model of one market entry in a list. Unlike MarketDetails, it carries currency and open
 * status and allows a null location id. Its images come nested through Logo and BackgroundPhoto.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("logo")
    val logo: io.upnext.wms.data.model.market.Logo?,
    @SerializedName("background_photo")
    val backgroundPhoto: io.upnext.wms.data.model.market.BackgroundPhoto?,
    @SerializedName("open_status")
    val openStatus: OpenStatus,
    @SerializedName("waiting_time")
    val waitingTime: Int?,
)
