/*
 * Pairs a possibly null conference-room list with its paging metadata.
 */
package io.upnext.wms.api.bookings

import io.upnext.wms.data.model.PagingMeta

data class BookingConferenceRoomsResponse(
    val conferenceRooms: List<BookingConferenceRoomFromApi>?,
    val pagingMeta: PagingMeta
)
