/*
 * Parcelable request pairing an optional id with an optional PostRequest. The secondary
 * constructor builds the PostRequest from a booking hash, event id, ticket id and space count.
 * writeToParcel puts a 1 or 0 flag before each field, and createFromParcel reads each flag and
 * then its value in the same order. The post body is delegated to PostRequest's own parcel code.
 */
package io.upnext.wms.data.model.feed

import android.os.Parcel
import android.os.Parcelable

data class JoinEventRequest(
    val id: Long?,
    val post: PostRequest?
): Parcelable {

    constructor(
        id: Long?,
        bookingHash: String,
        eventId: Long,
        ticketId: Long,
        ticketSpaces: Long
    ) : this(id, PostRequest(bookingHash, eventId, ticketId, ticketSpaces))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            // The long is written only when the flag is 1, so a null id takes up just one int.
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }

        if (post != null) {
            parcel.writeInt(1)
            // PostRequest writes its own fields; PostRequest.CREATOR must read them back in that
            // order.
            post.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator: Parcelable.Creator<JoinEventRequest> {
        override fun createFromParcel(parcel: Parcel): JoinEventRequest {
            val id = if (parcel.readInt()!=0) {
                parcel.readLong()
            } else null

            val post = if (parcel.readInt()!=0) {
                PostRequest.CREATOR.createFromParcel(parcel)
            } else null


            return JoinEventRequest(id, post)
        }

        override fun newArray(size: Int): Array<JoinEventRequest?> {
            return kotlin.arrayOfNulls<JoinEventRequest?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // Does nothing. Only used for File Descriptors
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinEventRequest> = Creator()
    }
}
