/*
 * Callbacks the orders presenter uses to push rows, order details, errors and the empty state.
 */
package io.upnext.wms.ui.market.orders

interface MarketOrdersUI {

    fun loadOrderList(orders: List<OrderItem>)

    fun showFetchError(error: Throwable)

    fun showOrderDetailsFromPush(order: OrderItem)

    fun showOrderDetailsFetchError(error: Throwable, orderId: Int)

    fun showNoDataView()
}
