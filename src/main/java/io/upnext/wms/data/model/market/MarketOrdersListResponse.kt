/*
 * Gson reads the list under "orders"; unlike the history response, it has no paging metadata.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class MarketOrdersListResponse(

	@field:SerializedName("orders")
	val orders: List<Order>
)
