/*
 * Carries one machine workshop between Android components as a Parcelable; CREATOR rebuilds it
 * through the private Parcel constructor.
 */
package io.upnext.wms.data.model.workshop

import android.os.Parcel
import android.os.Parcelable

data class MachineWorkshop(
    var id: Long = -1L,
    var name: String?,
    var icon: String?,
    var description: String?
) : Parcelable {
    override fun describeContents() =
        0

    /**
     * Field order here is the parcel format: the Parcel constructor reads id, name, icon and
     * description in this same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(icon)
        writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<MachineWorkshop> {
        override fun createFromParcel(parcel: Parcel): MachineWorkshop {
            return MachineWorkshop(parcel)
        }

        override fun newArray(size: Int): Array<MachineWorkshop?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
