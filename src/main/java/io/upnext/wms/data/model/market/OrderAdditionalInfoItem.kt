/*
 * Holds the toppings chosen for one order item, read from additional_info.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class OrderAdditionalInfoItem(@field:SerializedName("toppings") val toppings: List<OrderToppingItem>)
