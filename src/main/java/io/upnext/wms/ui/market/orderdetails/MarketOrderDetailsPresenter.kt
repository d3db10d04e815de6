/*
 * Turns one order into the ordered row list for the details screen: one row per product, then one
 * summary row, then one status row. The status title and description come from string resources
 * through the injected context. The finished list is handed to the view in a single call.
 */
package io.upnext.wms.ui.market.orderdetails

import android.content.Context
import io.upnext.wms.R
import io.upnext.wms.data.model.market.OrderStatus
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.ui.market.orders.OrderItem
import javax.inject.Inject

class MarketOrderDetailsPresenter @Inject constructor(private val context: Context) : BasePresenter<MarketOrderDetailsUI>() {

    /**
     * Rows are built in display order. For example, two products give four rows: products at 0 and
     * 1, the summary at 2 and the status at 3.
     */
    fun prepareProductList(orderDetails: OrderItem) {
        val processedList = arrayListOf<Item>()

        // Products keep the order of productsList. An empty list gives no product rows, but the
        // summary and status rows still follow.
        processedList.addAll(orderDetails.productsList.map {
            ProductItem(
                    productName = it.productName,
                    productDescription = it.productDescription,
                    productPhotoUrl = it.productPhotoUrl,
                    productPrice = it.productPrice,
                    productPriceWithCurrency = it.productPriceWithCurrency,
                    itemsQuantity = it.itemsQuantity,
                    toppingsText = it.toppingsText
            )
        })

        processedList.add(
                SummaryItem(
                        totalPrice = orderDetails.orderTotalPrice,
                        totalPriceWithCurrency = orderDetails.orderTotalPriceWithCurrency,
                        notes = orderDetails.orderNotes
                )
        )

        // The raw status stays on the row next to its texts, because the status holder reads it
        // for the progress bar and the countdown check.
        processedList.add(StatusItem(
                statusTitle = getStatusTitleByStatus(orderDetails.orderStatus),
                statusDescription = getStatusDescriptionByStatus(orderDetails.orderStatus),
                orderDate = orderDetails.orderDate,
                statusWaitingTimeMinutes = orderDetails.waitingTime,
                orderShopCategory = orderDetails.orderShopCategory,
                status = orderDetails.orderStatus
        ))

        // Nothing is cached here, so each call rebuilds the whole list.
        view.loadProductsList(processedList)
    }

    /**
     * A null status, or any status not listed, gets the same title as NEW_ORDER.
     */
    private fun getStatusTitleByStatus(status: OrderStatus?): String {
        return when (status) {
            OrderStatus.READY -> context.getString(R.string.market_orders_status_ready_for_pickup_title)
            OrderStatus.IN_PREPARATION -> context.getString(R.string.market_orders_status_in_preparation_title)
            OrderStatus.REJECTED -> context.getString(R.string.market_orders_status_rejected_title)
            OrderStatus.NEW_ORDER -> context.getString(R.string.market_orders_status_placed_title)
            OrderStatus.PICKED_UP -> context.getString(R.string.market_orders_status_picked_up_title)
            else -> context.getString(R.string.market_orders_status_placed_title)
        }
    }

    /**
     * Matches the title lookup case for case, with the same NEW_ORDER fallback.
     */
    private fun getStatusDescriptionByStatus(status: OrderStatus?): String {
        return when (status) {
            OrderStatus.READY -> context.getString(R.string.market_orders_status_ready_for_pickup_desc)
            OrderStatus.IN_PREPARATION -> context.getString(R.string.market_orders_status_in_preparation_desc)
            OrderStatus.REJECTED -> context.getString(R.string.market_orders_status_rejected_desc)
            OrderStatus.NEW_ORDER -> context.getString(R.string.market_orders_status_placed_desc)
            OrderStatus.PICKED_UP -> context.getString(R.string.market_orders_status_picked_up_desc)
            else -> context.getString(R.string.market_orders_status_placed_desc)
        }
    }
}
