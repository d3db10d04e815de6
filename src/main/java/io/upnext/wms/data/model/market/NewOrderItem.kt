/*
 * One line of a new order: a product id, its quantity, and the chosen toppings grouped by topping
 * group.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class NewOrderItem(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("topping_groups")
    val toppingGroups: List<NewOrderToppingGroupItem>
)
