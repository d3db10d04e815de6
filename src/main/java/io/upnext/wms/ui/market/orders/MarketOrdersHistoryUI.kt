/*
 * Callbacks through which the order history presenter updates its screen.
 */
package io.upnext.wms.ui.market.orders

interface MarketOrdersHistoryUI {

    fun showFetchError(error: Throwable)

    fun showNoDataView()

    fun hideNoDataView()

    fun loadOrderList(orderItems: List<OrderItem>)
}
