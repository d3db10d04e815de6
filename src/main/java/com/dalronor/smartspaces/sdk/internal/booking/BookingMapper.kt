/*
 * Recomputes the whole bookings list on any of three triggers: new backend bookings, newly parsed
 * units, or a tick of the unit clock. update reads the current value of each source instead of the
 * emitted one, so the order of triggers does not matter. Each DTO is mapped to a Booking with its
 * matching units and period, and unreadable ones are dropped. The backend response's status and
 * exception are kept.
 */
package com.dalronor.smartspaces.sdk.internal.booking

import com.dalronor.libs.time.Time
import com.dalronor.observable.MediatorObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.BackendBookingsInterface
import com.dalronor.smartspaces.backend.model.BookingDto
import com.dalronor.smartspaces.backend.transport.fromIso8601
import com.dalronor.smartspaces.sdk.internal.unit.UnitParser
import com.dalronor.smartspaces.sdk.internal.unit.UnitTicTac
import com.dalronor.smartspaces.sdk.model.Booking
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.TimePeriod
import timber.log.Timber

/**
 * Joins the backend's bookings with the user's units, and drops bookings as they end (the unit
 * clock ticks at the ends of the units' periods, which include the bookings).
 */
internal class BookingMapper(
    private val backend: BackendBookingsInterface,
    private val parser: UnitParser,
    ticTac: UnitTicTac
) : BookingMapperInterface {

    override val upcomingBookings = MediatorObservableData<Response<List<Booking>, Void>>().apply {
        addSource(backend.bookings) { update() }
        addSource(parser) { update() }
        addSource(ticTac) { update() }
    }

    @Synchronized
    private fun update() {
        // Nothing is published until the backend has a bookings value. Before units are parsed,
        // bookings come out with empty unit lists.
        val response = backend.bookings.value ?: return
        val now = Time.getEpochTime()
        val units = parser.value.orEmpty()
        // A booking with no end is kept, and one ending exactly now is dropped. With now = 1000,
        // endsAt 1000 is dropped while 1001 and null are kept. Null data stays null rather than
        // becoming an empty list.
        val bookings = response.data?.mapNotNull { map(it, units) }
            ?.filter { it.period.endsAt == null || it.period.endsAt > now }
            ?.sortedBy { it.period.startsAt }
        // Status and exception are copied from the backend response, so an error still carries
        // whatever bookings could be mapped.
        upcomingBookings.value = Response(response.status, bookings, response.exception)
    }

    private fun map(dto: BookingDto, units: List<IotUnit>): Booking? {
        // A booking without an id, a unit id or a start is skipped without logging. The return
        // inside the TimePeriod arguments leaves map directly.
        val id = dto.id ?: return null
        val unitId = dto.unitId ?: return null
        // Any exception while building, including from parsing a date, is logged and skips only
        // that booking.
        return try {
            Booking(
                id = id,
                unitId = unitId,
                units = units.filter { it.unitId == unitId },
                period = TimePeriod(
                    isOwner = dto.isOwner == true,
                    startsAt = dto.startsAt?.fromIso8601() ?: return null,
                    endsAt = dto.endsAt?.fromIso8601(),
                    bookingId = id
                )
            )
        } catch (e: Exception) {
            Timber.w(e, "Unreadable booking $dto")
            null
        }
    }
}
