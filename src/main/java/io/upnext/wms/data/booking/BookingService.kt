/*
 * Wraps the bookings API for conference rooms and turns its responses into app models for room
 * lists, one room's timeline, the user's bookings and single events. Prices, create, update and
 * cancel calls go to the API almost unchanged. The equipment list is fetched once and kept in a
 * field. Room requests are zipped with that list so each room's equipment ids become named
 * equipment entries. Room and booking queries are limited to the current location and request page
 * 0 with size 1000.
 */
package io.upnext.wms.data.booking

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.upnext.wms.api.bookings.BookingConferenceRoomFromApi
import io.upnext.wms.api.bookings.BookingConferenceRoomResponse
import io.upnext.wms.api.bookings.BookingConferenceRoomsResponse
import io.upnext.wms.api.bookings.BookingEquipmentFromApi
import io.upnext.wms.api.bookings.BookingEquipmentResponse
import io.upnext.wms.api.bookings.BookingFromApi
import io.upnext.wms.api.bookings.BookingsApi
import io.upnext.wms.api.bookings.CreateBookingRequest
import io.upnext.wms.api.bookings.CreateBookingResponse
import io.upnext.wms.api.bookings.CreateEvent
import io.upnext.wms.api.bookings.EventPriceResponse
import io.upnext.wms.api.bookings.UpdateBookingResponse
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.ConferenceRoomEquipment
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline
import io.upnext.wms.data.booking.model.Event
import io.upnext.wms.data.booking.model.EventDate
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.data.model.machine.WorkingHours
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.util.CollectionUtils
import io.upnext.wms.util.DateUtil
import java.util.Date
import javax.inject.Inject

class BookingService @Inject constructor(private val bookingsApi: BookingsApi,
                                         private val locationsConfig: LocationsConfig,
                                         private val currentUserCache: CurrentUserCache){

    /**
     * Stays null until a fetch returns a non-null equipment list, then serves every later
     * getEquipments call with no network request; nothing here clears it.
     */
    private var equipments: List<BookingEquipmentFromApi>? = null
    /**
     * Shared with callers and replaced in place by setSelectedAttendees, so references held
     * elsewhere see the new contents.
     */
    val selectedAttendees = mutableListOf<InviteContact>()
    val availableAttendees = mutableListOf<InviteContact>()

    fun getConferenceRooms(date: Date, minSeats: Int? = null, maxSeats: Int? = null, equipmentIds: List<Long>? = null): Single<List<ConferenceRoomWithTimeline>> {
        val mapBookingToConferenceRoom = { fromApi: BookingConferenceRoomFromApi,
                                           equipmentsFromApi: List<BookingEquipmentFromApi> ->
            val events = (fromApi.events ?: listOf())
                    .map { it ->
                        TimeRange(
                                HourWithMinutes(it.startsAt, true),
                                HourWithMinutes(it.endsAt, true, true)
                        )
                    }
            ConferenceRoomWithTimeline(mapToConferenceRoom(fromApi, equipmentsFromApi), date, events)
        }
        // zip emits only when both sources succeed, and a failed room request fails the whole
        // Single. getEquipments turns its own errors into an empty list, so rooms still load
        // without equipment names.
        return Single
                .zip(getEquipments(), bookingsApi.getConferenceRooms(date.toString(), "bookings_timeline", 0, 1000, listOf(locationsConfig.currentLocationId), null, minSeats, equipmentIds), BiFunction<List<BookingEquipmentFromApi>, BookingConferenceRoomsResponse, List<ConferenceRoomWithTimeline>>{ equipmentsFromApi, response ->
                    (response.conferenceRooms ?: listOf())
                            .map { mapBookingToConferenceRoom(it, equipmentsFromApi) }
                })
    }

    fun getConferenceRoom(id: Long): Single<ConferenceRoom>{
        // The !! throws if the response has no room, and the error reaches the subscriber through
        // the Single.
        return Single.zip(getEquipments(), bookingsApi.getConferenceRoom(id), BiFunction<List<BookingEquipmentFromApi>, BookingConferenceRoomResponse, ConferenceRoom> { equipmentsFromApi, response ->
            mapToConferenceRoom(response.conferenceRoom!!, equipmentsFromApi)
        })
    }

    /**
     * Loads the user's bookings from the start of today and groups them by day, with the days
     * sorted ascending.
     */
    fun getMyBookingsByDay() : Single<Map<EventDate, List<Event>>> {
        // A missing spaceId becomes -1 and two string fields are left empty. getEventById uses the
        // same field order, so a change to Event must be made in both places.
        val mapFromApiBookings = { fromApi: BookingFromApi ->
            Event(fromApi.id,
                    fromApi.startsAt,
                    fromApi.endsAt,
                    fromApi.title,
                    fromApi.whereabouts,
                    fromApi.description,
                    fromApi.source,
                    fromApi.spaceId ?: -1,
                    (fromApi.attendees ?: listOf()).map { attendee ->
                        InviteContact(attendee.id, attendee.avatar, attendee.name, attendee.email)
                    },
                    fromApi.creatorId,
                    "",
                fromApi.price,
                fromApi.freeHourPrice,
                fromApi.freeHoursLeft,
                fromApi.pointsLeft,
                fromApi.pointsPrice,
                fromApi.cancelable,
                fromApi.editable,
                fromApi.ownerUserId,
                ""
            )
        }
        // A null events list throws at the !!. Events without startsAt are dropped before
        // grouping, so the !! in the key selector cannot throw. For example, events at 9:00 and
        // 14:00 on one day and 10:00 on the next give two keys, ordered by toDate.
        return bookingsApi.getUserBookings(currentUserCache.user.id, DateUtil.getStartOfDay(Date()).toString(), 0, 1000, listOf(locationsConfig.currentLocationId))
                .map { it -> it.events!!.map { event -> mapFromApiBookings(event) } }
                .map { CollectionUtils.filter(it) {event -> event.startsAt != null} }
                .map { events ->
                    CollectionUtils.groupBy(events,
                            { event -> EventDate.fromDate(event.startsAt!!) },
                            { event -> event })
                            .toSortedMap(kotlin.Comparator { first, second -> first.toDate().compareTo(second.toDate()) })
                }

    }

    fun getEventById(eventId : Int) : Single<Event>{
        val mapFromApiEvents = { fromApi: BookingFromApi ->
            Event(fromApi.id,
                    fromApi.startsAt,
                    fromApi.endsAt,
                    fromApi.title,
                    fromApi.whereabouts,
                    fromApi.description,
                    fromApi.source,
                    fromApi.spaceId ?: -1,
                    (fromApi.attendees ?: listOf()).map { attendee ->
                        InviteContact(attendee.id, attendee.avatar, attendee.name, attendee.email)
                    },
                    fromApi.creatorId,
                    "",
                    fromApi.price,
                    fromApi.freeHourPrice,
                    fromApi.freeHoursLeft,
                    fromApi.pointsLeft,
                    fromApi.pointsPrice,
                    fromApi.cancelable,
                    fromApi.editable,
                    fromApi.ownerUserId,
                ""
            )
        }
        // Fetches one booking and maps it the same way as getMyBookingsByDay, so the Event fields
        // match between the list and detail views.
        return bookingsApi.getBooking(eventId)
                .map { response -> response.event }
                .map { fromApiBooking -> mapFromApiEvents(fromApiBooking) }
    }

    fun getBookingPrice(startsAt: String, endsAt: String, spaceId: Long, bookingId: String?): Single<EventPriceResponse>{
        // The API takes spaceId first, unlike this method's parameter order.
        return bookingsApi.getBookingPrice(spaceId, startsAt, endsAt, bookingId)
    }

    fun delete(bookingId: String): Completable {
        // Deletion is done with the API's cancel call.
        return bookingsApi.cancel(bookingId)
    }

    fun create(event: CreateEvent): Single<CreateBookingResponse> {
        // The event is wrapped in a request object; update uses the same wrapper.
        return bookingsApi.create(CreateBookingRequest(event))
    }

    fun update(bookingId: String, event: CreateEvent): Single<UpdateBookingResponse> {
        return bookingsApi.update(bookingId, CreateBookingRequest(event))
    }

    /**
     * Returns the occupied time ranges of one room on the given date, leaving out the booking with
     * id bookingId. When bookingId is null, no id string equals it and every event is kept.
     */
    fun getConferenceRoomTimeline(id: Long, date: Date, bookingId: String?): Single<List<TimeRange>> {
        val mapBookingToConferenceRoomTimeline = { fromApi: BookingConferenceRoomFromApi.ConferenceRoomEvent ->
            TimeRange(
                    HourWithMinutes(fromApi.startsAt, true),
                    HourWithMinutes(fromApi.endsAt, true, true)
            )
        }
        // A null room list gives no events, but an empty list makes first() throw
        // NoSuchElementException. Only the first returned room is read.
        return bookingsApi.getConferenceRoomBookingTimeline(date.toString(), listOf(id))
                .map { response -> response.conferenceRooms?.let { it.first().events } ?: listOf() }
                .map { events -> events.filter { it.id.toString() != bookingId } }
                .map { events -> events.map { conferenceRoomEvent -> mapBookingToConferenceRoomTimeline(conferenceRoomEvent) } }
    }

    /**
     * The equipment lookup uses findLast, so if two entries share an id the later one wins. Ids
     * with no match are dropped, and a missing id or name becomes 0 or an empty string.
     */
    internal fun mapToConferenceRoom(fromApi: BookingConferenceRoomFromApi, equipmentsFromApi: List<BookingEquipmentFromApi>): ConferenceRoom {
        return ConferenceRoom(
                fromApi.id,
                fromApi.name,
                fromApi.description,
                fromApi.seats,
                // The cover photo is used only when there are no photos at all
                if (fromApi.photos?.isNotEmpty() == true) fromApi.photos!!.first().mobile?.medium else fromApi.coverPhoto?.normal,
                CollectionUtils.map(fromApi.workingHours) { workingHour ->
                    WorkingHours(
                            workingHour.day,
                            workingHour.opening,
                            workingHour.closing,
                            true)
                },
                (fromApi.equipmentIds ?: listOf()).mapNotNull { equipmentId -> equipmentsFromApi.findLast { it.id == equipmentId } }.map { ConferenceRoomEquipment(it.id ?: 0, it.name ?: "", it.iconUrl) },
                fromApi.companyId,
                fromApi.onlyAdminBookable,
                fromApi.price,
                fromApi.pointsPrice
        )
    }

    /**
     * An API error becomes an empty response, and a null equipment list maps to an empty list.
     * Neither case is cached, so the next call tries the network again.
     */
    fun getEquipments(): Single<List<BookingEquipmentFromApi>> {
        return equipments?.let { Single.just(it) }
                ?: bookingsApi.getEquipments()
                .onErrorReturn { BookingEquipmentResponse(null) }
                .map  { response ->
                    response.equipments?.let { equipments ->
                        this.equipments = equipments
                        // The cache is written only here, inside the non-null branch, just before
                        // the list is returned.
                        equipments } ?: listOf() }
    }

    fun setSelectedAttendees(attendees: List<InviteContact>) {
        // The list is cleared and refilled instead of replaced, so the val's list object stays the
        // same for code that already holds it.
        selectedAttendees.clear()
        selectedAttendees.addAll(attendees)
    }

}
