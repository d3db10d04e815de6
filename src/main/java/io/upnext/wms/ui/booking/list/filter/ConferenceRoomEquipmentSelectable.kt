/*
 * Wraps one piece of conference-room equipment (id, name, optional icon URL and a selection flag)
 * so it can be passed through Android Parcels, for example between screens.
 */
package io.upnext.wms.ui.booking.list.filter

import android.os.Parcel
import android.os.Parcelable

data class ConferenceRoomEquipmentSelectable(
    val id: Long,
    val name: String,
    val iconUrl: String?,
    val isSelected: Boolean = false
) : Parcelable {

    /**
     * Fields are written in a fixed order; createFromParcel reads them back in exactly this order,
     * so any added field must go in the same spot in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConferenceRoomEquipmentSelectable> {
        override fun createFromParcel(parcel: Parcel): ConferenceRoomEquipmentSelectable {
            return ConferenceRoomEquipmentSelectable(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConferenceRoomEquipmentSelectable?> {
            return arrayOfNulls(size)
        }
    }
}
