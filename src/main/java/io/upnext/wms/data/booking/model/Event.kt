package io.upnext.wms.data.booking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * A booking of a conference room, as shown in "My bookings" and in the booking screens. Prices and
 * points come from the API and are null when not given; conferenceRoomId is -1 when unknown.
 */
@Parcelize
data class Event(
    val id: String?,
    val startsAt: Date?,
    val endsAt: Date?,
    val title: String?,
    val location: String?,
    val description: String?,
    val source: String?,
    val conferenceRoomId: Long,
    val attendees: List<InviteContact>?,
    val creatorId: Long?,
    val creatorName: String,
    val price: Double?,
    val freeHourPrice: Double?,
    val freeHoursLeft: Double?,
    val pointsLeft: Double?,
    val pointsPrice: Double?,
    val cancelable: Boolean,
    val editable: Boolean,
    val ownerUserId: Long?,
    val ownerName: String
) : Parcelable {

    /**
     * A booking not yet sent to the API: no id, the room comes with the BookingDetails, no prices,
     * and neither editable nor cancelable.
     */
    constructor(timeStart: Date?, timeEnd: Date?, title: String?, attendees: List<InviteContact>?) : this(
        null, timeStart, timeEnd, title, null, null, null, -1, attendees, null, "",
        null, null, null, null, null, false, false, null, ""
    )

    /**
     * Same as endsAt.
     */
    val endAt: Date?
        get() = endsAt
}
