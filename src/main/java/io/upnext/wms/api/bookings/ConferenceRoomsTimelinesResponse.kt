/*
 * Maps the bookings timeline for each conference room; both the room list and each event list may
 * be absent.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

data class ConferenceRoomsTimelinesResponse(@SerializedName("conference_rooms") val conferenceRooms: List<ConferenceRoomsTimelines>?) {
    /**
     * Each room's events are read from the key bookings_timeline.
     */
    data class ConferenceRoomsTimelines(
        @SerializedName("bookings_timeline")
        val events: MutableList<BookingConferenceRoomFromApi.ConferenceRoomEvent>?)

}
