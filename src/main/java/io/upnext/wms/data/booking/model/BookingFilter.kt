package io.upnext.wms.data.booking.model

import android.os.Parcelable
import io.upnext.wms.ui.booking.list.filter.ConferenceRoomEquipmentSelectable
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Conference room search: the day, the seat range (equal bounds mean "at least min") and the
 * equipment with its selection. Mutable, so the filter screen can edit it in place.
 */
@Parcelize
class BookingFilter(
    var whenDate: Date,
    var seatsQuantityMin: Int,
    var seatsQuantityMax: Int,
    val equipment: MutableList<ConferenceRoomEquipmentSelectable>
) : Parcelable {

    /**
     * The copy shares its Date and equipment entries with the original. Only the list is new, so
     * adding or removing items leaves the original alone.
     */
    companion object {
        /**
         * Used for both bounds, which by the class rule means at least one seat.
         */
        private const val MIN_SEATS = 1

        /**
         * Today, at least one seat and no equipment.
         */
        fun defaultFilter(): BookingFilter = BookingFilter(Date(), MIN_SEATS, MIN_SEATS, mutableListOf())

        /**
         * Independent copy of the given filter, with its own equipment list, to be edited without
         * touching the original.
         */
        fun defaultFilter(bookingFilter: BookingFilter): BookingFilter = BookingFilter(
            bookingFilter.whenDate,
            bookingFilter.seatsQuantityMin,
            bookingFilter.seatsQuantityMax,
            bookingFilter.equipment.toMutableList()
        )
    }
}
