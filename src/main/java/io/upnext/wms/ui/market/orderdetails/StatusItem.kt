package io.upnext.wms.ui.market.orderdetails

import io.upnext.wms.data.model.market.OrderStatus
import java.util.Date

// Status row in the order details list, view type 2.
data class StatusItem(
    val statusTitle: String,
    val statusDescription: String,
    val orderDate: Date?,
    val statusWaitingTimeMinutes: Int?,
    val orderShopCategory: String?,
    val status: OrderStatus?
) : Item(2)
