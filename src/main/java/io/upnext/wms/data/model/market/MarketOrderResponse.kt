/*
 * Gson reads the single Order found under the response's "order" key.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class MarketOrderResponse(

	@field:SerializedName("order")
	val order: Order
)
