/*
 * Callback a product row uses to report a changed quantity.
 */
package io.upnext.wms.ui.lunch.menu.adapter

@Deprecated("")
interface ShopItemClickListener {
    fun quantityChange(item: ShopItemDetailsViewModel)
}
