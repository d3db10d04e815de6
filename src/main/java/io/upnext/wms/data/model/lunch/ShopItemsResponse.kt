/*
 * Gson model for the menu item list response under lunch_menu_items.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class ShopItemsResponse(
    @SerializedName("lunch_menu_items")
    val shopItems: List<ShopItem> = emptyList()
)
