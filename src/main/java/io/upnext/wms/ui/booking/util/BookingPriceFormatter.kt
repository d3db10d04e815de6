/*
 * Turns booking cost figures into display text: free hours, money and points, all taken from
 * string and plural resources through the given context. Money amounts go through
 * CurrencyFormattingUtils with a currency code. Point values print with up to four decimals and
 * use a different resource for zero, fractional and whole amounts.
 */
package io.upnext.wms.ui.booking.util

import android.content.Context
import io.upnext.wms.R
import io.upnext.wms.util.CurrencyFormattingUtils
import java.text.DecimalFormat

class BookingPriceFormatter(private val context: Context) {

    fun getFreeHoursLeftFormatted(freeHoursLeft: Double): String {
        // The plural form is picked from the truncated count while the full value is the format
        // argument, so 1.5 hours selects by quantity 1 but prints 1.5.
        return context.resources.getQuantityString(
            R.plurals.confirm_booking_price_free_hours_left,
            freeHoursLeft.toInt(),
            freeHoursLeft
        )
    }

    fun getPriceLeftFormatted(leftPrice: Double, currencyCode: String) =
        "" + CurrencyFormattingUtils.formatBookingCurrency(leftPrice, currencyCode)

    fun getPriceFormatted(
        price: Double,
        freeHourPrice: Double,
        currencyCode: String
    ): String {
        // Parts are appended in a fixed order, free hours first and then money, so 2 free hours
        // and a price of 10 give the hours text, " + ", then the amount text.
        val priceFormatted = StringBuilder()
        if (freeHourPrice > 0) {
            priceFormatted.append(
                context.resources.getQuantityString(
                    R.plurals.confirm_booking_price_free_hours,
                    freeHourPrice.toInt(),
                    CurrencyFormattingUtils.formatBookingPriceValue(freeHourPrice)
                )
            )
        }
        if (price > 0) {
            if (freeHourPrice > 0)
                priceFormatted.append(PLUS_SIGN)
            priceFormatted.append(context.getString(R.string.confirm_booking_price_amount, CurrencyFormattingUtils.formatBookingCurrency(price, currencyCode)))
        }
        // The builder is empty only when neither value is above zero, which includes negative
        // inputs, and then the free text is shown.
        return if (priceFormatted.isEmpty()) {
            context.getString(R.string.create_booking_free)
        } else {
            priceFormatted.toString()
        }
    }

    fun getPointsLeftFormatted(pointsLeft: Double): String {
        // "#.####" drops trailing zeros and keeps at most four decimals, so 2.0 prints as "2" and
        // 1.5 as "1.5".
        val decimalFormat = DecimalFormat("#.####")
        // Zero and negative balances skip the plural lookup and use the plain points string.
        return if (pointsLeft <= 0) {
            String.format(context.getString(R.string.create_booking_points), decimalFormat.format(pointsLeft))
        } else if (!pointsLeft.isInt()) {
            String.format(context.getString(R.string.create_booking_points_half_left), decimalFormat.format(pointsLeft))
        } else {
            context.resources.getQuantityString(
                R.plurals.confirm_booking_price_points_left,
                pointsLeft.toInt(),
                decimalFormat.format(pointsLeft)
            )
        }
    }

    /*
        A price of 0 is shown as free, fractional prices use the "half" string,
        whole prices use the points plural.
     */
    fun getPointsPriceFormatted(pointsPrice: Double): String {
        val decimalFormat = DecimalFormat("#.####")
        // Only exactly 0.0 counts as free here, so negative values fall through to the later
        // branches.
        return if (pointsPrice == 0.0) {
            context.getString(R.string.create_booking_free)
        } else if (!pointsPrice.isInt()) {
            String.format(context.getString(R.string.create_booking_points_half), decimalFormat.format(pointsPrice))
        } else {
            context.resources.getQuantityString(
                R.plurals.confirm_booking_price_points_cost,
                pointsPrice.toInt(),
                decimalFormat.format(pointsPrice)
            )
        }
    }

    /**
     * True when the value has no fractional part, e.g. 3.0 becomes 3 and then 3.0 again. Values
     * outside Int range are clamped by toInt and so compare unequal.
     */
    private fun Double.isInt() = this == toInt().toDouble()

    companion object {
        private const val PLUS_SIGN = " + "
    }
}
