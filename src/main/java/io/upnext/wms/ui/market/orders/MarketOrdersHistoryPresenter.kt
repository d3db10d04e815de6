/*
 * Loads past market orders page by page and turns them into one flat list of display items, with a
 * date header item placed before each order. initMarketList shows a loading placeholder when
 * nothing is displayed yet, then fetches the first page. getNextOrders fetches the later pages
 * while any remain. Both paths map each order to an OrderItem, add headers in buildItemsList, then
 * pass the result to the view or report the error. Both paths share and update the accumulated
 * orderItems list and the two page counters.
 */
package io.upnext.wms.ui.market.orders

import io.reactivex.Observable
import io.upnext.wms.data.model.market.Order
import io.upnext.wms.data.model.market.OrderToppingItem
import io.upnext.wms.data.repository.market.MarketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.util.PhotoUrlMatcher
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject

class MarketOrdersHistoryPresenter @Inject constructor(
        private val photoUrlMatcher: PhotoUrlMatcher,
        private val marketRepository: MarketRepository) : BasePresenter<MarketOrdersHistoryUI>() {

    /**
     * The medium date style makes orders from the same day produce identical header text, which
     * the headers also use as their id.
     */
    private val format: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    private val orderItems = mutableListOf<OrderItem>()

    /**
     * After a non-empty first page this is 2, so getNextOrders requests the second page first.
     */
    private var nextPageNumber = 1
    /**
     * Comes from the response meta. With totalPages 3, pages 2 and 3 are fetched, and then
     * nextPageNumber 4 stops further requests.
     */
    private var totalPageNumber = 1

    fun initMarketList(currentItemsSize: Int) {
        view.hideNoDataView()
        // The placeholder is shown only when the list is empty, so existing rows are not replaced
        // while a reload runs.
        if (currentItemsSize == 0) {
            val loadingItems = mutableListOf<OrderItem>()
            // type 3 marks the loading placeholder
            loadingItems.add(OrderItem("loading_item", 3))
            view.loadOrderList(loadingItems)
        }

        getOrders()
    }

    /**
     * Fetches without a page argument and resets the paging state and the accumulated items.
     */
    private fun getOrders() {
        bindToLifecycle(marketRepository.getHistoryOrderList()
                .flatMapIterable { response ->
                    totalPageNumber = response.meta.totalPages
                    // The reset happens only once a response arrives, so a failed request leaves
                    // the previous counters in place.
                    nextPageNumber = 1

                    // The list is cleared so that a reload does not add the same orders again.
                    orderItems.clear()
                    response.orders
                }
                .map { order -> mapToOrderItem(order) }
                .toList()
                .toObservable()
                .flatMap { buildItemsList(it) }
                .applySchedulers()
                .subscribe({ data ->
                    if (data.isNotEmpty()) {
                        nextPageNumber++
                        orderItems.addAll(data)
                        // Only this page's headers and orders are sent, which replaces whatever
                        // the view showed before, including the placeholder.
                        view.loadOrderList(data)
                    } else {
                        view.showNoDataView()
                    }
                }, {
                    view.showFetchError(it)
                }))
    }

    fun getNextOrders() {
        // Does nothing once every page reported by the first response has been loaded.
        if (nextPageNumber <= totalPageNumber) {
            bindToLifecycle(marketRepository.getHistoryOrderList(nextPageNumber)
                    .flatMapIterable { response -> response.orders }
                    .map { order -> mapToOrderItem(order) }
                    .toList()
                    .toObservable()
                    .flatMap { buildItemsList(it) }
                    .applySchedulers()
                    .subscribe({ data ->
                        if (data.isNotEmpty()) {
                            nextPageNumber++
                            orderItems.addAll(data)
                            // The whole accumulated list is sent, deduplicated by id. A date
                            // header repeated across pages stays only at its first position.
                            view.loadOrderList(orderItems.distinctBy { it.id })
                        }
                    }, {
                        view.showFetchError(it)
                    }))
        }
    }

    private fun buildItemsList(orders: List<OrderItem>): Observable<List<OrderItem>> {
        val loadedItems = mutableListOf<OrderItem>()
        orders.forEach { order ->
            // each order is preceded by a date section header (type 0)
            val sectionName = format.format(order.orderDate)
            // The header's id and text are both the formatted date.
            loadedItems.add(OrderItem(sectionName, 0, 0, 0, "", "", null, sectionName))
            loadedItems.add(order)
        }
        // Two orders from the same day give headers with equal ids, so the result is header, order
        // A, order B. The single list is emitted as one item.
        return Observable.fromArray(loadedItems.distinctBy { it.id })
    }

    private fun mapToOrderItem(order: Order): OrderItem {
        // When the market has no currency, the default locale's currency is used.
        val currencyCode: String = order.market.currency ?: java.util.Currency.getInstance(java.util.Locale.getDefault()).currencyCode
        return OrderItem(
                id = "order_item${order.id}",
                type = 1,
                orderId = order.id,
                orderNumber = order.orderNumber,
                orderMarketName = order.market.name,
                orderMarketAddress = order.market.address,
                orderMarketPhotoUrl = photoUrlMatcher.getPhotoUrlByScreenSize(order.market.backgroundPhoto?.photo),
                itemsQuantity = order.numberOfItems,
                orderDate = order.orderedAt,
                orderTotalPrice = order.grossPrice,
                orderTotalPriceWithCurrency = order.grossPrice.toPriceWithCurrencySymbol(currencyCode),
                productsList = order.items.map { item ->
                    OrderProductItem(
                            productName = item.name,
                            productDescription = item.description,
                            productPhotoUrl = photoUrlMatcher.getPhotoUrlByScreenSize(item.productPhoto?.photo),
                            productPrice = item.grossPrice,
                            productPriceWithCurrency = item.grossPrice.toPriceWithCurrencySymbol(currencyCode),
                            itemsQuantity = item.quantity,
                            toppingsText = buildToppingsText(item.additionalInfo?.toppings, currencyCode)
                    )
                },
                orderStatus = order.status,
                orderNotes = order.notes,
                waitingTime = order.market.waitingTime,
                orderShopCategory = order.market.category
        )
    }

    /**
     * Null or empty toppings give an empty string. Each topping adds a line with a bullet, its
     * name, its price in brackets and a newline.
     */
    private fun buildToppingsText(toppings: List<OrderToppingItem>?, currencyCode: String): String {
        val toppingsText = StringBuilder()
        toppings?.forEach {
            toppingsText.append("\u2022  ")
                    .append(it.name)
                    .append(" (${it.grossPrice.toPriceWithCurrencySymbol(currencyCode)})")
                    .append("\n")
        }
        return toppingsText.toString()
    }
}
