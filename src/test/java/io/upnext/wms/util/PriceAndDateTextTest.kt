/*
 * Checks the currency strings from CurrencyFormattingUtils under Locale.US, and the date strings
 * from DateFormatter for a location set to the Zurich time zone.
 */
package io.upnext.wms.util

import io.upnext.wms.config.DateTimeConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The price and date text the cafe and booking screens show. */
@RunWith(RobolectricTestRunner::class)
class PriceAndDateTextTest {

    /**
     * Captured per test instance, so the After hook can undo the Locale.US the tests set.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun lunchPricesRoundHalfUpBehindTheSymbol() {
        Locale.setDefault(Locale.US)
        // 1234.565 rounds half up at the third decimal to 1234.57, is grouped with a comma and has
        // the code in front with no space. A null amount and currency give a plain "0.00".
        assertEquals("CHF1,234.57", CurrencyFormattingUtils.formatWithCurrency(BigDecimal("1234.565"), "CHF"))
        assertEquals("0.00", CurrencyFormattingUtils.formatWithCurrency(null, null))
    }

    @Test
    fun bookingPricesUseTheCurrencyOrAppendAnUnknownCode() {
        Locale.setDefault(Locale.US)
        assertEquals("€15.00", CurrencyFormattingUtils.formatBookingCurrency(15.0, "EUR"))
        // EUR is a known currency and gets its symbol. PTS is not, so its code follows the amount
        // after a space.
        assertEquals("15.00 PTS", CurrencyFormattingUtils.formatBookingCurrency(15.0, "PTS"))
    }

    @Test
    fun datesAreShownInTheLocationsTimeZone() {
        val config = DateTimeConfig(RuntimeEnvironment.getApplication()).apply { setConfig("en-US", "Europe/Zurich", "CHF") }
        // Parsed in UTC, so the instant does not depend on the JVM's default zone.
        val noonUtc = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("2024-01-15 12:00")

        // Noon UTC is 13:00 in Zurich, which is one hour ahead in winter, and the zone id is
        // appended in brackets.
        assertEquals("15.01.2024 13:00 (Europe/Zurich)", DateFormatter(config).formatCustomDateTimeWithTimezone(noonUtc))
        // Using the same instant as start and end gives identical times on either side of the
        // dash.
        assertEquals("1:00 PM - 1:00 PM", DateFormatter(config).formatTime(noonUtc, noonUtc))
    }
}
