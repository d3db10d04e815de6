/*
 * Base row model whose type says whether a position is a header (0) or a product (1).
 */
package io.upnext.wms.ui.lunch.menu.adapter

@Deprecated("")
open class ShopItemViewModel(val type: Int, open val position: Int = 0, open val categoryId: Long?, open val categoryName: String?) {
    companion object {
        const val SHOP_HEADER = 0
        const val SHOP_ITEM = 1
    }
}
