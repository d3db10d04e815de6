/*
 * Request body that wraps a single NewOrder under the JSON key "order".
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class MarketOrderRequest(

	@SerializedName("order")
	val order: NewOrder
)
