/*
 * Header-row model for one category, tagged SHOP_HEADER so it is told apart from product rows.
 */
package io.upnext.wms.ui.lunch.menu.adapter

@Deprecated("")
data class ShopCategoryItemViewModel(
        override val position: Int,
        override val categoryId: Long,
        override val categoryName: String) : ShopItemViewModel(SHOP_HEADER, position, categoryId, categoryName)
