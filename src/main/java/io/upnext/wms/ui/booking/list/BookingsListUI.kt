/*
 * Callbacks the presenter drives: a loader around each rooms request, then either the room list or
 * an error, plus ticket confirmation and equipment updates.
 */
package io.upnext.wms.ui.booking.list

import io.upnext.wms.api.bookings.BookingEquipmentFromApi
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline

interface BookingsListUI {
    fun showConferenceRooms(items: List<ConferenceRoomWithTimeline>)
    fun showLoader()
    fun hideLoader()
    fun showError(error: Throwable)
    fun showSupportTicketCreated()
    fun updateEquipments(equipmentList: List<BookingEquipmentFromApi>)
}
