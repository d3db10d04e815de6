/*
 * Callback through which the presenter hands the built rows to the screen.
 */
package io.upnext.wms.ui.market.orderdetails

interface MarketOrderDetailsUI {
    fun loadProductsList(items: List<Item>)
}
