package io.upnext.wms.data.booking.model

import java.util.Date

/**
 * A room together with its booked time ranges on the given day.
 */
data class ConferenceRoomWithTimeline(
    val conferenceRoom: ConferenceRoom,
    val date: Date,
    val events: List<TimeRange>
)
