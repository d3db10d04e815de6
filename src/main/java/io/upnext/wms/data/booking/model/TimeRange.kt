package io.upnext.wms.data.booking.model

import java.util.Date

/**
 * Span of a day between two times, for example a booking or a busy block on a timeline.
 */
data class TimeRange(val start: HourWithMinutes, val end: HourWithMinutes) {

    /**
     * Range between the times of day of two dates, in the default time zone.
     */
    constructor(start: Date, end: Date) : this(HourWithMinutes(start), HourWithMinutes(end))

    /**
     * Ranges that only touch do not intersect; a zero-length range (a single moment) intersects a
     * range that contains it, its ends included.
     */
    fun intersects(other: TimeRange): Boolean {
        val latestStart = maxOf(start.inMinutes(), other.start.inMinutes())
        val earliestEnd = minOf(end.inMinutes(), other.end.inMinutes())
        // For example, 9:00-10:00 and 10:00-11:00 give latestStart 600 and earliestEnd 600, both
        // lasting 60 minutes, so false. A 10:00-10:00 moment against either gives true.
        return latestStart < earliestEnd ||
            (latestStart == earliestEnd && (durationInMinutes() == 0 || other.durationInMinutes() == 0))
    }

    /**
     * Negative when end is before start.
     */
    fun durationInMinutes(): Int = end.inMinutes() - start.inMinutes()
}
