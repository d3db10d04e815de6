/*
 * Turns repository orders into the flat row list shown on the orders screen, and fetches single
 * orders opened from a push. initMarketList shows placeholder rows only when the screen is empty,
 * then starts the list fetch. That fetch maps each order to a row, groups the rows under status
 * headers and hands the result to the view. Every row is an OrderItem told apart by its type code,
 * and both fetches are bound to the presenter lifecycle.
 */
package io.upnext.wms.ui.market.orders

import android.content.Context
import io.reactivex.Observable
import io.upnext.wms.R
import io.upnext.wms.data.model.market.Order
import io.upnext.wms.data.model.market.OrderStatus
import io.upnext.wms.data.model.market.OrderToppingItem
import io.upnext.wms.data.repository.market.MarketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.util.PhotoUrlMatcher
import javax.inject.Inject

class MarketOrdersPresenter @Inject constructor(
    private val context: Context,
    private val photoUrlMatcher: PhotoUrlMatcher,
    private val marketRepository: MarketRepository
) : BasePresenter<MarketOrdersUI>() {

    /**
     * Placeholders appear only when nothing is shown yet, so existing rows stay in place until the
     * fetch result replaces them.
     */
    fun initMarketList(currentItemsSize: Int) {
        if (currentItemsSize == 0) view.loadOrderList(buildLoadingItems())
        getOrders()
    }

    /**
     * On success the mapped row goes to showOrderDetailsFromPush; on failure the orderId is passed
     * back with the error.
     */
    fun getOrderById(orderId: Int) {
        val subscription = marketRepository.getOrderById(orderId)
            .map { mapToOrderItem(it) }
            .applySchedulers()
            .subscribe(
                {
                    view.showOrderDetailsFromPush(it)
                },
                {
                    view.showOrderDetailsFetchError(it, orderId)
                }
            )
        bindToLifecycle(subscription)
    }

    /**
     * Flattens the response into its orders, maps each one to a row, gathers them into one list,
     * then adds the history and header rows. An empty response yields an empty list, which the
     * view shows as no data.
     */
    private fun getOrders() {
        val subscription = marketRepository.getOrderList()
            .flatMapIterable { it.orders }
            .map { mapToOrderItem(it) }
            .toList()
            .toObservable()
            .flatMap { buildItemsList(it) }
            .applySchedulers()
            .subscribe(
                {
                    when {
                        it.isNotEmpty() -> view.loadOrderList(it)
                        else -> view.showNoDataView()
                    }
                },
                {
                    // Errors also end in the no-data view, the same state an empty result
                    // produces.
                    view.showFetchError(it)
                    view.showNoDataView()
                }
            )
        bindToLifecycle(subscription)
    }

    /**
     * Type 2 is the history row and type 3 the loading row; buildItemsList uses 0 for headers and
     * mapToOrderItem uses 1 for orders.
     */
    private fun buildLoadingItems(): List<OrderItem> {
        return mutableListOf<OrderItem>().apply {
            add(
                OrderItem(
                    id = "history_item",
                    type = 2
                )
            )
            add(
                OrderItem(
                    id = "loading_item",
                    type = 3
                )
            )
        }
    }

    /**
     * Wraps the rows in an Observable so that getOrders can flatMap into it; fromArray with one
     * list emits that list as a single item. With no orders nothing is added, not even the history
     * row.
     */
    private fun buildItemsList(orders: List<OrderItem>): Observable<List<OrderItem>> {
        val list = mutableListOf<OrderItem>()

        if (orders.isNotEmpty()) {
            val orderPlaced = OrderItem(
                id = "placed_section",
                type = 0,
                sectionName = context.getString(R.string.market_orders_status_placed).toUpperCase()
            )
            val orderInProgress = OrderItem(
                id = "in_progress_section",
                type = 0,
                sectionName = context.getString(R.string.market_orders_status_in_preparation)
                    .toUpperCase()
            )
            val orderReady = OrderItem(
                id = "ready_section",
                type = 0,
                sectionName = context.getString(R.string.market_orders_status_ready_for_pickup)
                    .toUpperCase()
            )
            list.add(
                OrderItem(
                    id = "history_item",
                    type = 2
                )
            )
            // Orders grouped by status, newest first; a section header precedes the first order of each status
            orders.sortedWith(
                compareBy<OrderItem> { it.orderStatus }.thenByDescending { it.orderDate })
                .forEach {
                    // A header is added just before the first order of its status, because
                    // contains finds the shared header instance once it has been added. For
                    // example, two new orders dated 5 and 3 give the placed header, then order 5,
                    // then order 3. A status outside these branches gets no header.
                    when (it.orderStatus) {
                        OrderStatus.NEW_ORDER -> {
                            when {
                                !list.contains(orderPlaced) -> list.add(orderPlaced)
                            }
                        }
                        OrderStatus.IN_PREPARATION -> {
                            when {
                                !list.contains(orderInProgress) -> list.add(orderInProgress)
                            }
                        }
                        OrderStatus.READY -> {
                            when {
                                !list.contains(orderReady) -> list.add(orderReady)
                            }
                        }
                    }
                    list.add(it)
                }
        }

        return Observable.fromArray(list)
    }

    private fun mapToOrderItem(order: Order): OrderItem {
        // Uses the market's currency when it is set, and otherwise the currency of the device's
        // default locale. The same code formats the total, every product price and every topping
        // price.
        val currency = order.market.currency ?: java.util.Currency.getInstance(java.util.Locale.getDefault()).currencyCode
        return OrderItem(
            id = "order_item" + order.id,
            type = 1,
            orderNumber = order.orderNumber,
            orderMarketName = order.market.name,
            orderMarketAddress = order.market.address,
            orderMarketPhotoUrl = photoUrlMatcher.getPhotoUrlByScreenSize(order.market.backgroundPhoto?.photo),
            orderDate = order.orderedAt,
            itemsQuantity = order.numberOfItems,
            orderId = order.id,
            orderTotalPrice = order.grossPrice,
            orderTotalPriceWithCurrency =  order.grossPrice.toPriceWithCurrencySymbol(currency),
            orderStatus = order.status,
            productsList = order.items.map {
                OrderProductItem(
                    productName = it.name,
                    productDescription = it.description,
                    productPhotoUrl = photoUrlMatcher.getPhotoUrlByScreenSize(it.productPhoto?.photo),
                    productPrice = it.grossPrice,
                    productPriceWithCurrency = it.grossPrice.toPriceWithCurrencySymbol(currency),
                    itemsQuantity = it.quantity,
                    toppingsText = buildToppingsText(it.additionalInfo?.toppings, currency)
                )
            },
            orderNotes = order.notes,
            waitingTime = order.market.waitingTime,
            orderShopCategory = order.market.category
        )
    }

    private fun buildToppingsText(
        toppings: List<OrderToppingItem>?,
        currencyCode: String
    ): String {
        // Each topping becomes one line: a bullet, the topping's name and its formatted price in
        // brackets, followed by a newline, including after the last topping. A null or empty list
        // gives an empty string.
        val builder = StringBuilder()
        toppings?.let {
            it.forEach {
                builder.append("\u2022  ")
                builder.append(it.name)
                builder.append(" " + "(" + (it.grossPrice.toPriceWithCurrencySymbol(currencyCode)) + ")")
                builder.append("\n")
            }
        }
        return builder.toString()
    }
}
