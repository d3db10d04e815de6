package io.upnext.wms.data.booking.model

import android.os.Parcelable
import io.upnext.wms.data.model.machine.WorkingHours
import kotlinx.android.parcel.Parcelize

/**
 * Bookable conference room. photoUrl is the first photo, or the cover photo when there is none;
 * workingHours are null when the room has none, and such a room cannot be booked.
 */
@Parcelize
data class ConferenceRoom(
    val id: Long?,
    val name: String?,
    val description: String?,
    val seats: Int?,
    val photoUrl: String?,
    val workingHours: List<WorkingHours>?,
    val equipment: List<ConferenceRoomEquipment>,
    val companyId: Long?,
    val onlyAdminBookable: Boolean?,
    val price: Double?,
    val pointsPrice: Double?
) : Parcelable
