package io.upnext.wms.ui.common.widget

import android.content.Context
import io.upnext.wms.R
import io.upnext.wms.extension.toPriceWithCurrencySymbol

/**
 * Zero and negative prices both show the free label, so only strictly positive amounts get a "+ "
 * prefix.
 */
fun Double.toppingPrice(context: Context, currencyCode: String?) = if (this > 0) {
    "+ " + (currencyCode?.let { toPriceWithCurrencySymbol(it) } ?: toPriceWithCurrencySymbol())
} else {
    context.getString(R.string.market_topping_free)
}
