/*
 * Names one topping added to an order item, with its gross price.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class OrderToppingItem(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("gross_price") val grossPrice: Double
)
