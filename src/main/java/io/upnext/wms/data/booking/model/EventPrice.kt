package io.upnext.wms.data.booking.model

import java.util.Date

/**
 * Price of a booking for the requested time span; the amounts are null when not given.
 */
data class EventPrice(
    val startsAt: Date?,
    val endsAt: Date?,
    val price: Double?,
    val freeHourPrice: Double?,
    val freeHoursLeft: Double?,
    val pointsPrice: Double?,
    val pointsLeft: Double?
)
