/*
 * Reads back only the integer id of a newly created booking.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

data class CreateBookingResponse(@SerializedName("event") val event: CreatedBookingFromApi) {
    data class CreatedBookingFromApi(@SerializedName("id") val id: Int)
}
