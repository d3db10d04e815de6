/*
 * Gson model for the category list response, read from lunch_menu_item_categories.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class ShopCategoriesResponse (
    @SerializedName("lunch_menu_item_categories")
    val categories: List<ShopItemCategory> = emptyList()
)
