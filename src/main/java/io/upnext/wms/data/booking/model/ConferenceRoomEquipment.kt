package io.upnext.wms.data.booking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Piece of equipment of a conference room; the icon may be missing.
 */
@Parcelize
data class ConferenceRoomEquipment(
    val id: Long,
    val name: String,
    val iconUrl: String?
) : Parcelable
