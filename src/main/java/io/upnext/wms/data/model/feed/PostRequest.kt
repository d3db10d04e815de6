/*
 * Carries booking identifiers as a Parcelable, writing each nullable Long after an int flag so
 * that null survives the round trip.
 */
package io.upnext.wms.data.model.feed

import android.os.Parcel
import android.os.Parcelable

data class PostRequest(
    val bookingHash: String?,
    val eventId: Long?,
    val ticketId: Long?,
    val spaces: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingHash)
        // A flag of 1 is followed by the value, while 0 stands alone, so a null eventId writes
        // only 0 and the reader skips readLong.
        if (eventId != null) {
            parcel.writeInt(1)
            parcel.writeLong(eventId)
        } else {
            parcel.writeInt(0)
        }
        if (ticketId != null) {
            parcel.writeInt(1)
            parcel.writeLong(ticketId)
        } else {
            parcel.writeInt(0)
        }
        if (spaces != null) {
            parcel.writeInt(1)
            parcel.writeLong(spaces)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostRequest> {
        override fun createFromParcel(parcel: Parcel): PostRequest {
            // Arguments are evaluated left to right, so each flag read is followed by its own
            // value read, matching writeToParcel's sequence.
            return PostRequest(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<PostRequest?> {
            return arrayOfNulls(size)
        }
    }
}
