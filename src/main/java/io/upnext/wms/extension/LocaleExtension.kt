/*
 * Formats a Double as a currency string in the default locale's number style, optionally with the
 * currency replaced by a code.
 */
package io.upnext.wms.extension

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Double.toPriceWithCurrencySymbol(): String =
    NumberFormat.getCurrencyInstance(Locale.getDefault()).format(this)

fun Double.toPriceWithCurrencySymbol(currencyCode: String): String =
    NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        // Currency.getInstance throws IllegalArgumentException for an unrecognised code.
        currency = Currency.getInstance(currencyCode)
    }.format(this)
