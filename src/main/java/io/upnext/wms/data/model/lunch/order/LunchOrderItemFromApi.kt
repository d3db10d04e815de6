/*
 * One ordered lunch item read from the JSON keys shown, which can be turned into the app's
 * LunchOrderItem model.
 */
package io.upnext.wms.data.model.lunch.order

import com.google.gson.annotations.SerializedName

import io.upnext.wms.data.model.lunch.LunchOrderItem

import java.math.BigDecimal

@Deprecated("")
data class LunchOrderItemFromApi (
        @SerializedName("name")
        val name: String?,

        @SerializedName("quantity")
        val quantity: Int,

        @SerializedName("price")
        val price: BigDecimal,

        @SerializedName("tax")
        val tax: BigDecimal
){
    /**
     * Maps quantity to count and tax to taxPrice, and passes null as the first constructor
     * argument.
     */
    fun toLunchOrderItem(): LunchOrderItem {
        return LunchOrderItem(
                null,
                count = quantity,
                name = name,
                price = price,
                taxPrice = tax
        )
    }
}
