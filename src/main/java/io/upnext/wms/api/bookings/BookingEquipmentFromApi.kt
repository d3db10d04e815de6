/*
 * Gson model of one equipment item; each field is null when absent.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

data class BookingEquipmentFromApi(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)
