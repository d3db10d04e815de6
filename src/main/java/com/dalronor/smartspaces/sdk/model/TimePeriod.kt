/*
 * Carries a time span with an owner flag, a start, an optional end and an optional booking id, and
 * flattens it into an Android Parcel and back. Parcel fields are positional, so writeToParcel and
 * createFromParcel must keep one order and encoding.
 */
package com.dalronor.smartspaces.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class TimePeriod(
    val isOwner: Boolean,
    val startsAt: Long,
    val endsAt: Long?,
    internal val bookingId: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean goes as an int; the reader maps any nonzero value to true.
        dest.writeInt(if (isOwner) 1 else 0)
        dest.writeLong(startsAt)
        // presence flag, then the value only when set
        if (endsAt != null) {
            dest.writeInt(1)
            dest.writeLong(endsAt)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(bookingId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimePeriod> {
            override fun createFromParcel(parcel: Parcel): TimePeriod {
                // Reads fields in write order; an end flag of 0 skips the long and gives null.
                return TimePeriod(
                    isOwner = parcel.readInt() != 0,
                    startsAt = parcel.readLong(),
                    endsAt = if (parcel.readInt() != 0) parcel.readLong() else null,
                    bookingId = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TimePeriod>(size)
        }
    }
}
