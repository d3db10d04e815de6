/*
 * Lists the toppings chosen within one group; groupId is written under the JSON key "id".
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

data class NewOrderToppingGroupItem(
    @SerializedName("id")
    val groupId: Int,
    @SerializedName("topping_ids")
    val toppingIds: List<Int>
)
