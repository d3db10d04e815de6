/*
 * Envelope for the details reply, from which Gson takes MarketDetails under the shop key.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class MarketDetailsResponse(
    @SerializedName("shop")
    val marketDetails: MarketDetails
)
