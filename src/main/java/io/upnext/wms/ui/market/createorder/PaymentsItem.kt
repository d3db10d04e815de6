/*
 * Holds saved payment cards, starting in a loading state with an empty list.
 */
package io.upnext.wms.ui.market.createorder

data class PaymentsItem(
    var isLoading: Boolean = true,
    val cards: MutableList<CreditCard> = mutableListOf()
) : Item(3)
