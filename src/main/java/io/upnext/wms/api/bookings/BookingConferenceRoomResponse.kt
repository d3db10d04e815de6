/*
 * Wraps the room under the conference_room key, and is null when that key is absent.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

data class BookingConferenceRoomResponse(
        @SerializedName("conference_room") val conferenceRoom: BookingConferenceRoomFromApi?
)
