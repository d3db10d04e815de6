package io.upnext.wms.util

import android.content.Context
import io.upnext.wms.config.DateTimeConfig
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Formats dates for display in the locale and time zone of DateTimeConfig (the current location's
 * date settings), read on every call. A null date gives an empty string.
 */
class DateFormatter @Inject constructor(private val dateTimeConfig: DateTimeConfig) {

    /**
     * Day with weekday, e.g. "Mon, 5 Mar 2024".
     */
    fun formatDate(context: Context?, date: Date?): String =
        format(date, SimpleDateFormat(DATE_PATTERN, dateTimeConfig.localeForDateTime))

    /**
     * Time of day in the locale's short style, e.g. "14:30" or "2:30 PM".
     */
    fun formatTime(date: Date?): String =
        format(date, DateFormat.getTimeInstance(DateFormat.SHORT, dateTimeConfig.localeForDateTime))

    /**
     * A time range, e.g. "14:30 - 15:00".
     */
    fun formatTime(start: Date?, end: Date?): String = "${formatTime(start)} - ${formatTime(end)}"

    /**
     * Date and time, e.g. "5 Mar 2024, 14:30".
     */
    fun formatFullDate(date: Date?): String =
        format(date, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, dateTimeConfig.localeForDateTime))

    /**
     * Date and time followed by the time zone, e.g. "05.03.2024 14:30 (Europe/London)".
     */
    fun formatCustomDateTimeWithTimezone(date: Date?): String {
        if (date == null) return ""
        return format(date, SimpleDateFormat(CUSTOM_DATE_TIME_PATTERN, dateTimeConfig.localeForDateTime)) +
                " (" + dateTimeConfig.zone + ")"
    }

    private fun format(date: Date?, format: DateFormat): String {
        if (date == null) return ""
        format.timeZone = TimeZone.getTimeZone(dateTimeConfig.zone)
        return format.format(date)
    }

    private companion object {
        const val DATE_PATTERN = "EEE, d MMM yyyy"
        const val CUSTOM_DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm"
    }
}
