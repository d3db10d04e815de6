package io.upnext.wms.ui.market.orderdetails

// Summary row in the order details list, view type 1.
data class SummaryItem(
    val totalPrice: Double,
    val totalPriceWithCurrency: String,
    val notes: String?
) : Item(1)
