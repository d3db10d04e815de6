/*
 * Wraps the JSON "equipment" array, which is null when that key is absent.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

data class BookingEquipmentResponse(
    @SerializedName("equipment")
    val equipments: List<BookingEquipmentFromApi>?
)
