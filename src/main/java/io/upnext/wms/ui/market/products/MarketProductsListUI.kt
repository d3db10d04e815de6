/*
 * Screen contract the products presenter drives: the list and its empty state, the order button's
 * total and count, the card notice, order hand-off, and fetch errors.
 */
package io.upnext.wms.ui.market.products

import io.upnext.wms.ui.market.createorder.MarketNewOrderItem

interface MarketProductsListUI {
    fun showProductList(items: List<Item>, cardsAvailable: Boolean)
    fun updateProductList(cardsAvailable: Boolean = false)
    fun showNoDataView()
    fun hideNoDataView()
    fun showOrderButton(totalProductPrice: Double, totalProductQuantity: Int)
    fun hideOrderButton()
    fun showNoCreditCardsBox()
    fun hideNoCreditCardsBox()
    fun showCreateOrderView(item: MarketNewOrderItem)

    fun showFetchError(throwable: Throwable)
}
