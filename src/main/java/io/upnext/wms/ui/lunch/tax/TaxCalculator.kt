package io.upnext.wms.ui.lunch.tax

import io.upnext.wms.data.model.lunch.LunchOrderItem
import java.math.BigDecimal

/**
 * Sums of a lunch order as the orders list shows them: item prices already include tax, so the
 * total is price x count summed, the sales tax is taxPrice x count summed, and the subtotal is the
 * total minus the tax (e.g. 12.50 total with 1.00 tax gives 11.50).
 */
@Deprecated("")
class TaxCalculator(items: List<LunchOrderItem>?) {

    /**
     * A null or empty list gives zero. total adds each item's totalPrice as given, with no
     * multiplication by count here.
     */
    val total: BigDecimal = items.orEmpty().fold(BigDecimal.ZERO) { sum, item -> sum.add(item.totalPrice) }

    /**
     * Example: taxPrice 0.50 with count 2 adds 1.00.
     */
    val salesTax: BigDecimal = items.orEmpty()
        .fold(BigDecimal.ZERO) { sum, item -> sum.add(item.taxPrice.multiply(item.count.toBigDecimal())) }

    /**
     * The subtotal can be negative if the summed tax exceeds the total.
     */
    val subtotal: BigDecimal = total.subtract(salesTax)
}
