/*
 * Holds one page of past orders as read by Gson, plus the paging metadata sent with that page.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.PagingMeta

data class MarketHistoryOrdersListResponse(

    @SerializedName("orders")
    val orders: List<Order>,

    @SerializedName("meta")
    val meta: PagingMeta
)
