/*
 * Stores booking settings received from the backend in a private SharedPreferences file and reads
 * them back with fallbacks. setConfig writes all eleven values in one editor transaction committed
 * with apply(), and each getter reads its own key independently, returning a hard-coded default
 * when that key has never been written. Until setConfig has run once, callers see defaults such as
 * a 30-minute step, money payment mode and price info shown.
 */
package io.upnext.wms.config;

import android.content.Context;
import android.content.SharedPreferences;

import io.upnext.wms.data.model.config.BookingConfig.PaymentMode;

import javax.inject.Inject;

public class BookingConfig {
    /**
     * Name of the preferences file; changing it leaves values already saved under the old name
     * unreachable.
     */
    private static final String PREFERENCES_NAME = "BookingConfig";
    /**
     * Keys in the preferences file; renaming any of them makes previously stored values
     * unreadable, so the matching getter falls back to its default.
     */
    private static final String PREFERENCE_BOOKING_STEP_IN_MINUTES = "bookingStepInMinutes";
    private static final String PREFERENCE_BOOKING_CELL_STEP_IN_MINUTES = "bookingCellStepInMinutes";
    private static final String PREFERENCE_PAYMENT_MODE = "paymentMode";
    private static final String NOT_EDITABLE_IN_MINUTES_BEFORE_START = "notEditableInMinutesBeforeStart";
    private static final String NOT_CANCELABLE_IN_MINUTES_BEFORE_START = "notCancelableInMinutesBeforeStart";
    private static final String ALLOW_OVERDRAFT = "allowOverdraft";
    private static final String SHOW_PRICE_INFO = "showPriceInfo";
    private static final String SHOW_ADDITIONAL_TERMS = "showAdditionalTerms";
    private static final String ADDITIONAL_TERMS_URL = "additionalTermsUrl";
    private static final String MAX_BOOKING_IN_MINUTES = "maxBookingInMinutes";
    private static final String CONVERT_POINTS_TO_CURRENCY = "convertPointsToCurrency";

    private final SharedPreferences sharedPreferences;
    private final BookingDurationFormatter bookingDurationFormatter;

    /**
     * Default for both the user booking step and the grid cell step when nothing is stored.
     */
    private static final int DEFAULT_BOOKING_STEP_IN_MINUTES = 30;
    /**
     * Default maximum booking length returned before the backend has sent one.
     */
    private static final int DEFAULT_MAX_BOOKING_IN_MINUTES = 0;

    private static final PaymentMode DEFAULT_PAYMENT_MODE = PaymentMode.MONEY;


    @Inject
    public BookingConfig(Context context, BookingDurationFormatter bookingDurationFormatter) {
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.bookingDurationFormatter = bookingDurationFormatter;
    }

    /**
     * Persist the configuration from the backend
     *
     * @param bookingStepInMinutes             user booking step in minutes
     * @param bookingCellStepInMinutes         grid booking step in minutes
     * @param paymentMode                      payment mode
     * @param notEditableInMinutesBeforeStart  not editable in minutes before start
     * @param notCancelableInMinutesBeforeStart not cancelable in minutes before start
     * @param allowOverdraft                   allow overdraft
     * @param showPriceInfo                    show price info
     * @param showAdditionalTerms              show additional terms
     * @param additionalTermsUrl               additional terms url
     * @param maxBookingInMinutes              max booking in minutes
     * @param convertPointsToCurrency         convert points to currency setting
     */
    public void setConfig(int bookingStepInMinutes, int bookingCellStepInMinutes, PaymentMode paymentMode, int notEditableInMinutesBeforeStart, int notCancelableInMinutesBeforeStart, boolean allowOverdraft, boolean showPriceInfo, boolean showAdditionalTerms, String additionalTermsUrl, int maxBookingInMinutes, boolean convertPointsToCurrency) {
        // paymentMode.toString() is stored and later parsed with PaymentMode.valueOf, so a null
        // paymentMode throws here and the round trip relies on toString returning the constant
        // name. apply() returns before the write reaches disk, but later reads through the same
        // SharedPreferences see the new values at once.
        this.sharedPreferences.edit()
                .putInt(PREFERENCE_BOOKING_STEP_IN_MINUTES, bookingStepInMinutes)
                .putInt(PREFERENCE_BOOKING_CELL_STEP_IN_MINUTES, bookingCellStepInMinutes)
                .putString(PREFERENCE_PAYMENT_MODE, paymentMode.toString())
                .putInt(NOT_EDITABLE_IN_MINUTES_BEFORE_START, notEditableInMinutesBeforeStart)
                .putInt(NOT_CANCELABLE_IN_MINUTES_BEFORE_START, notCancelableInMinutesBeforeStart)
                .putBoolean(ALLOW_OVERDRAFT, allowOverdraft)
                .putBoolean(SHOW_PRICE_INFO, showPriceInfo)
                .putBoolean(SHOW_ADDITIONAL_TERMS, showAdditionalTerms)
                .putString(ADDITIONAL_TERMS_URL, additionalTermsUrl)
                .putInt(MAX_BOOKING_IN_MINUTES, maxBookingInMinutes)
                .putBoolean(CONVERT_POINTS_TO_CURRENCY, convertPointsToCurrency)
                .apply();
    }

    public boolean isAllowOverdraft() {
        return sharedPreferences.getBoolean(ALLOW_OVERDRAFT, false);
    }

    public int getNotEditableInMinutesBeforeStart() {
        // Both the editing and the cancel cutoffs default to 0 minutes when unset.
        return sharedPreferences.getInt(NOT_EDITABLE_IN_MINUTES_BEFORE_START, 0);
    }

    public int getNotCancelableInMinutesBeforeStart() {
        return sharedPreferences.getInt(NOT_CANCELABLE_IN_MINUTES_BEFORE_START, 0);
    }

    public int getBookingStepInMinutes() {
        return sharedPreferences.getInt(PREFERENCE_BOOKING_STEP_IN_MINUTES, DEFAULT_BOOKING_STEP_IN_MINUTES);
    }

    public int getBookingCellStepInMinutes() {
        return sharedPreferences.getInt(PREFERENCE_BOOKING_CELL_STEP_IN_MINUTES, DEFAULT_BOOKING_STEP_IN_MINUTES);
    }

    public PaymentMode getPaymentMode() {
        // Throws IllegalArgumentException if the stored string matches no PaymentMode constant.
        return PaymentMode.valueOf(sharedPreferences.getString(PREFERENCE_PAYMENT_MODE, DEFAULT_PAYMENT_MODE.toString()));
    }

    public boolean isShowPriceInfo() {
        // Unlike the other flags, price info defaults to shown (true).
        return sharedPreferences.getBoolean(SHOW_PRICE_INFO, true);
    }

    public boolean isShowAdditionalTerms() {
        return sharedPreferences.getBoolean(SHOW_ADDITIONAL_TERMS, false);
    }

    public String getAdditionalTermsUrl() {
        // Returns null when no URL has been stored; setConfig may also pass null, which
        // SharedPreferences treats as removing the key.
        return sharedPreferences.getString(ADDITIONAL_TERMS_URL, null);
    }

    public int getMaxBookingInMinutes() {
        return sharedPreferences.getInt(MAX_BOOKING_IN_MINUTES, DEFAULT_MAX_BOOKING_IN_MINUTES);
    }

    /**
     * Reads the key written from convertPointsToCurrency in setConfig and defaults to false.
     */
    public boolean isConvertPointsToMoney() {
        return sharedPreferences.getBoolean(CONVERT_POINTS_TO_CURRENCY, false);
    }

}
