/*
 * Holds one machine's display data and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in the same order. Each nullable id,
 * cover or list is preceded by a 1 or 0 presence flag, and each list is also preceded by its size.
 */
package io.upnext.wms.data.model.machine

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import io.upnext.wms.data.model.profile.user.UserProfile

data class Machine(
    val id: Long?,
    val name: String?,
    val description: String?,
    val cover: MachineCoverPhotoSet?,
    val technicians: List<UserProfile>?,
    val workingHours: List<WorkingHours>?,
    val whereabouts: String?,
    val workshopId: Long?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 yields null without reading a
     * value: a null id is written as just 0, so the next read is already the name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run {
            MachineCoverPhotoSet.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            val size = parcel.readInt()
            val list = ArrayList<UserProfile>(size)
            // Counting down from size to 1 only makes the loop run size times. Elements are read
            // in sequence, so their order is kept. A size of 0 gives an empty list, not null.
            for (i in size downTo 1) list.add(UserProfile.createFromParcel(parcel))
            list
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            val size = parcel.readInt()
            val list = ArrayList<WorkingHours>(size)
            for (i in size downTo 1) list.add(WorkingHours.CREATOR.createFromParcel(parcel))
            list
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    /**
     * TextUtils.isEmpty is true for both null and "", so either counts as no location.
     */
    fun hasLocation() = !TextUtils.isEmpty(whereabouts)

    /**
     * A null list and an empty list both count as no working hours.
     */
    fun hasWorkingHours() = workingHours != null && !workingHours.isEmpty()

    fun hasTechnicians() = technicians != null && !technicians.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (id != null) {
            writeInt(1)
            writeLong(id)
        } else {
            writeInt(0)
        }
        writeString(name)
        writeString(description)
        if (cover != null) {
            writeInt(1)
            cover.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // The size comes before the elements so that the constructor knows how many UserProfile
        // entries to read.
        if (technicians != null) {
            writeInt(1)
            writeInt(technicians.size)
            technicians.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
        if (workingHours != null) {
            writeInt(1)
            writeInt(workingHours.size)
            workingHours.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
        writeString(whereabouts)
        if (workshopId != null) {
            writeInt(1)
            writeLong(workshopId)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Machine> {
        override fun createFromParcel(parcel: Parcel) = Machine(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Machine>(size)
    }
}
