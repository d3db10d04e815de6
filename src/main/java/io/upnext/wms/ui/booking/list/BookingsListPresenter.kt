/*
 * Loads the conference rooms for a day from BookingService, optionally filtered by seat count and
 * equipment, and reports loading, results and errors to the BookingsListUI view. It also creates a
 * support ticket and loads the equipment list. Both room loads share one stored subscription: a
 * new request disposes the previous one, so a slower earlier response cannot overwrite a newer
 * list. Every subscription is passed to bindToLifecycle.
 */
package io.upnext.wms.ui.booking.list

import io.reactivex.disposables.Disposable
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.BookingFilter
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.util.DateUtil
import io.upnext.wms.config.LocationsConfig

import java.util.Date

import javax.inject.Inject

class BookingsListPresenter @Inject constructor() :
    BasePresenter<BookingsListUI>() {

    /**
     * The room request in flight, shared by both loadRooms overloads; it is null before the first
     * load and right after a cancel.
     */
    private var roomsSubscription: Disposable? = null

    @Inject
    lateinit var bookingService: BookingService

    @Inject
    lateinit var locationsConfig: LocationsConfig

    @Inject
    lateinit var ticketRepository: TicketRepository

    fun loadRooms(date: Date) {
        // Only a live subscription is disposed; a finished one is simply replaced below.
        if (roomsSubscription?.isDisposed == false) {
            roomsSubscription?.dispose()
            roomsSubscription = null
        }

        // The query uses the start of the day, so any time within the same day gives the same
        // request.
        val startOfDay = DateUtil.getStartOfDay(date)

        roomsSubscription = bookingService.getConferenceRooms(startOfDay)
            .applySchedulers()
            .doOnSubscribe { view.showLoader() }
            .doOnTerminate { view.hideLoader() }
            .subscribe(
                { onEventsForRoomsLoadSuccess(it) },
                { onEventsForRoomsLoadFailure(it) }
            )
        bindToLifecycle(roomsSubscription)
    }

    fun loadRooms(bookingFilter: BookingFilter) {
        if (roomsSubscription?.isDisposed == false) {
            roomsSubscription?.dispose()
            roomsSubscription = null
        }

        val whenDate = bookingFilter.whenDate
        val seatsQuantityMin = bookingFilter.seatsQuantityMin
        // An equal min and max is sent as min only, with max null. For example, 4 and 4 sends 4
        // and null, while 4 and 10 sends 4 and 10.
        val seatsQuantityMax = if (bookingFilter.seatsQuantityMin != bookingFilter.seatsQuantityMax) {
            bookingFilter.seatsQuantityMax
        } else {
            null
        }
        // Only the ids of the chosen equipment are sent; an empty selection sends an empty list.
        val equipmentIds = bookingFilter.equipment.map { it.id }
        val startOfDay = DateUtil.getStartOfDay(whenDate)

        roomsSubscription = bookingService.getConferenceRooms(startOfDay, seatsQuantityMin, seatsQuantityMax, equipmentIds)
            .applySchedulers()
            .doOnSubscribe { view.showLoader() }
            .doOnTerminate { view.hideLoader() }
            .subscribe(
                { onEventsForRoomsLoadSuccess(it) },
                { onEventsForRoomsLoadFailure(it) }
            )

        bindToLifecycle(roomsSubscription)
    }

    private fun onEventsForRoomsLoadFailure(error: Throwable) {
        view.showError(error)
    }

    private fun onEventsForRoomsLoadSuccess(items: List<ConferenceRoomWithTimeline>) {
        view.showConferenceRooms(items)
    }

    fun createBookingSupportTicket(title: String, message: String) {
        // The ticket type is fixed here; only the title and message come from the caller.
        val subscription = ticketRepository.createTicket("admin_room_booking_request", title, message)
            .applySchedulers()
            .subscribe(
                { onBookingSupportTicketCreateSuccess() },
                { onBookingSupportTicketCreateFailure(it) }
            )
        bindToLifecycle(subscription)
    }

    private fun onBookingSupportTicketCreateFailure(error: Throwable) {
        view.showError(error)
    }

    private fun onBookingSupportTicketCreateSuccess() {
        view.showSupportTicketCreated()
    }

    fun getEquipments() {
        // Unlike the room loads, this call shows no loader and is not stored, so repeated calls
        // run side by side.
        bookingService.getEquipments()
            .applySchedulers()
            .subscribe(
                {
                    view.updateEquipments(it)
                },
                {

                }
            ).also { bindToLifecycle(it) }
    }
}
