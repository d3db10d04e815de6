package io.upnext.wms.data.booking.model

import java.util.Calendar
import java.util.Date

/**
 * Calendar day of a booking in the default time zone (month 0-based, as in Calendar); used as
 * the key when bookings are grouped by day.
 */
data class EventDate(val year: Int, val month: Int, val day: Int) {

    /**
     * Start of this day.
     */
    fun toDate(): Date = Calendar.getInstance().run {
        // clear() resets every field, time of day included, so the result is midnight rather than
        // the current time on that day.
        clear()
        set(year, month, day)
        time
    }

    companion object {
        /**
         * Reads the fields in the default time zone, matching toDate().
         */
        fun fromDate(date: Date): EventDate = Calendar.getInstance().run {
            time = date
            EventDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
    }
}
