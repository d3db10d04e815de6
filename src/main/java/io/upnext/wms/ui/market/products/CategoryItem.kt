/*
 * Row model for a category header, typed CATEGORY_ITEM, with a mutable tab position and
 * availability.
 */
package io.upnext.wms.ui.market.products

data class CategoryItem(override var itemId: String, val categoryId: Int, val category: String, var tabPosition: Int, var isAvailable: Boolean = true) :
    Item(CATEGORY_ITEM, itemId)
