/*
 * Gson fills the markets list from the JSON array under the key "shops".
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class MarketListResponse(

	@field:SerializedName("shops")
	val markets: List<Market>
)
