/*
 * Turns a duration in minutes into a localized hour string, loading the singular and plural format
 * resources once in the constructor and choosing between them by the hour value.
 */
package io.upnext.wms.config;

import android.content.Context;

import io.upnext.wms.R;

import java.math.RoundingMode;
import java.text.NumberFormat;

import javax.inject.Inject;

/**
 * Formatter for booking durations
 */
public class BookingDurationFormatter {
    /**
     * Durations below this number of hours use the singular format.
     */
    private static final int NUM_HOURS_FOR_SINGULAR_STRING_FORMAT_THRESHOLD = 2;

    private final String bookingDurationSingularStringFormat;
    private final String bookingDurationPluralStringFormat;

    @Inject
    public BookingDurationFormatter(Context context) {
        bookingDurationSingularStringFormat = context.getString(R.string.booking_duration_format_hours_singular);
        bookingDurationPluralStringFormat = context.getString(R.string.booking_duration_format_hours_plural);
    }

    /**
     * Get the booking duration step string.
     *
     * @param bookingDurationStepInMinutes booking duration step in minutes
     * @return formatted booking duration step
     */
    public String formatBookingDurationStepString(int bookingDurationStepInMinutes) {
        // Float division keeps fractions: 90 minutes gives 1.5 hours and 45 minutes gives 0.75.
        final float durationInHours = (bookingDurationStepInMinutes / 60.0f);
        NumberFormat numberFormat = NumberFormat.getInstance();
        // At most one decimal, rounded half up, with a trailing zero dropped: 0.75 prints as 0.8,
        // and 60 minutes prints as 1 in the default locale's style.
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        String durationString = numberFormat.format(durationInHours);
        // Compares the unrounded hours, so 90 minutes (1.5) uses the singular format and 120
        // minutes (2) uses the plural one.
        if (durationInHours < NUM_HOURS_FOR_SINGULAR_STRING_FORMAT_THRESHOLD) {
            return String.format(bookingDurationSingularStringFormat, durationString);
        } else {
            return String.format(bookingDurationPluralStringFormat, durationString);
        }
    }

}
