package io.upnext.wms.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Money formatting for lunch orders (amount with a currency symbol) and bookings (amount with an
 * ISO currency code), in the default locale.
 */
public final class CurrencyFormattingUtils {

    private CurrencyFormattingUtils() {
    }

    /**
     * Symbol first, then the amount with two decimals, e.g. 12.5 and "£" give "£12.50". A null
     * amount is shown as zero, a null symbol is left out.
     */
    public static String formatWithCurrency(BigDecimal amount, String currencySymbol) {
        BigDecimal value = amount == null ? BigDecimal.ZERO : amount;
        // The grouping separator and decimal mark follow the default locale, e.g. 1234.5 gives
        // "1,234.50" in English and "1.234,50" in German.
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.getDefault()));
        // DecimalFormat rounds HALF_EVEN by default. With HALF_UP, 0.125 gives "0.13" instead of
        // "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return (currencySymbol == null ? "" : currencySymbol) + format.format(value);
    }

    /**
     * A booking price in the given ISO 4217 currency, e.g. 15.0 and "GBP" give "£15.00" in an
     * English locale. An unknown code is appended after the number instead, e.g. "15.00 XYZ".
     */
    public static String formatBookingCurrency(double price, String currencyCode) {
        try {
            Currency currency = Currency.getInstance(currencyCode);
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(currency);
            // getDefaultFractionDigits is -1 for pseudo-currencies such as XXX, and two digits are
            // used then. JPY gives no decimals.
            format.setMinimumFractionDigits(currency.getDefaultFractionDigits() < 0 ? 2 : currency.getDefaultFractionDigits());
            format.setMaximumFractionDigits(currency.getDefaultFractionDigits() < 0 ? 2 : currency.getDefaultFractionDigits());
            return format.format(price);
        } catch (IllegalArgumentException | NullPointerException e) {
            // Reached when the code is null or unknown.
            NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            return currencyCode == null ? format.format(price) : format.format(price) + " " + currencyCode;
        }
    }

    /**
     * A plain number with at most two decimals and no trailing zeros, e.g. 2.0 gives "2" and 1.5
     * gives "1.5".
     */
    public static String formatBookingPriceValue(double value) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        // HALF_UP, so 0.125 gives "0.13".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
