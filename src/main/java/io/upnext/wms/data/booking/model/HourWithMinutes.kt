package io.upnext.wms.data.booking.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time of day on the booking timelines, from 0:00 to 24:00; 24:00 stands for the end of the day.
 */
data class HourWithMinutes(val hour: Int, val minutes: Int) {

    /**
     * Time of day of the date in the default time zone.
     */
    constructor(date: Date) : this(Calendar.getInstance().apply { time = date })

    /**
     * Reads the fields in the calendar's zone, which is the default zone for
     * Calendar.getInstance().
     */
    private constructor(calendar: Calendar) : this(
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE)
    )

    /**
     * Parses a time from the API. With isDateTime the value is a full timestamp (for example
     * "2020-05-04T09:30:00.000+02:00") and is converted to the default time zone; otherwise only
     * its "HH:mm" part is read (a working hour such as "09:30"). With isRangeEnd, midnight is read
     * as 24:00, so a range ending at midnight covers the rest of the day. An unreadable value
     * gives 0:00.
     */
    constructor(time: String, isDateTime: Boolean = false, isRangeEnd: Boolean = false) :
        this(parse(time, isDateTime, isRangeEnd))

    private constructor(hourAndMinutes: Pair<Int, Int>) : this(hourAndMinutes.first, hourAndMinutes.second)

    /**
     * Compares minutes since midnight, so MAX (24:00) is after every other time.
     */
    fun after(other: HourWithMinutes): Boolean = inMinutes() > other.inMinutes()

    fun before(other: HourWithMinutes): Boolean = inMinutes() < other.inMinutes()

    /**
     * Today at this time of day, seconds cleared; 24:00 rolls over to the next day's midnight.
     */
    fun asCalendar(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    fun asDate(): Date = asCalendar().time

    /**
     * Minutes since midnight. For example, 9:30 gives 570 and MAX gives 1440.
     */
    internal fun inMinutes(): Int = hour * MINUTES_IN_HOUR + minutes

    companion object {
        val MIN = HourWithMinutes(0, 0)
        /**
         * 24:00 marks the end of a day. asCalendar() turns it into the next midnight.
         */
        val MAX = HourWithMinutes(24, 0)

        private const val MINUTES_IN_HOUR = 60

        /**
         * One or two hour digits, so "9:30" and "09:30" both match. The first match in the string
         * wins.
         */
        private val TIME_OF_DAY = Regex("(\\d{1,2}):(\\d{2})")

        /**
         * Zoned patterns come first. parse() ignores trailing text, so a zoneless pattern would
         * accept a zoned value and drop its offset. A value without a zone is read in the default
         * zone.
         */
        private val DATE_TIME_PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        private fun parse(time: String, isDateTime: Boolean, isRangeEnd: Boolean): Pair<Int, Int> {
            val date = if (isDateTime) parseDateTime(time) else null
            // An unparseable timestamp falls through to the regex, which takes its wall-clock time
            // without converting the zone.
            val hourAndMinutes = if (date != null) {
                val calendar = Calendar.getInstance().apply { this.time = date }
                Pair(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            } else {
                // The first "H:mm" group is the time of day, both in "09:30" and in
                // "2000-01-01T09:30:00Z".
                TIME_OF_DAY.find(time)?.let { Pair(it.groupValues[1].toInt(), it.groupValues[2].toInt()) }
                    ?: Pair(0, 0)
            }
            // Only an exact 0:00 becomes 24:00. For example, 0:01 stays 0:01.
            return if (isRangeEnd && hourAndMinutes.first == 0 && hourAndMinutes.second == 0) {
                Pair(24, 0)
            } else {
                hourAndMinutes
            }
        }

        /**
         * The zone suffix ("Z" or "+02:00") is rewritten to "+0000" / "+0200", which the "Z"
         * pattern letter reads on every API level.
         */
        private fun parseDateTime(value: String): Date? {
            // For example, "2020-05-04T09:30:00.000+02:00" becomes "2020-05-04T09:30:00.000+0200".
            val normalized = value.trim()
                .replace(Regex("Z$"), "+0000")
                .replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2")
            for (pattern in DATE_TIME_PATTERNS) {
                try {
                    // A new formatter is made for each attempt because SimpleDateFormat instances
                    // are not thread-safe.
                    return SimpleDateFormat(pattern, Locale.US).parse(normalized)
                } catch (e: ParseException) {
                    // try the next pattern
                }
            }
            // Returning null makes parse() fall back to reading the time of day from the text.
            return null
        }
    }
}
