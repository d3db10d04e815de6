/*
 * Gson fills these fields from the JSON keys day, opening, closing and open, and the fields mirror
 * WorkingHours one for one.
 */
package io.upnext.wms.data.model.machine

import com.google.gson.annotations.SerializedName

data class WorkingHoursFromApi(
    @SerializedName("day")
    val day: String?,
    @SerializedName("opening")
    val opening: String?,
    @SerializedName("closing")
    val closing: String?,
    @SerializedName("open")
    val isOpen: Boolean = false,
)
