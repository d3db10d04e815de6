/*
 * Holds the order total both as a number and as text with a currency symbol.
 */
package io.upnext.wms.ui.market.createorder

data class SummaryItem(
    var totalPrice: Double,
    var totalPriceWithCurrencySymbol: String
) : Item(1)
