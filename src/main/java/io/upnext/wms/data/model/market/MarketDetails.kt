/*
 * Gson model of a market's full details, read from the shop object of MarketDetailsResponse. It
 * adds the product categories list and, unlike Market, declares the location id as a non-null Int.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class MarketDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("logo")
    val logo: Logo?,
    @SerializedName("background_photo")
    val background_photo: BackgroundPhoto?,
    @SerializedName("product_categories")
    val categories: List<ProductCategory>,
    @SerializedName("waiting_time")
    val waitingTime: Int?
)
