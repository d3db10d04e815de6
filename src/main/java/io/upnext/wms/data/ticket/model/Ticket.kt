/*
 * Immutable support ticket in which every field except the id may be null, with status helpers
 * that compare against TicketStatus. It implements Parcelable by hand, so writeToParcel and
 * CREATOR must handle the same fields in the same order, and a 1/0 marker comes before each
 * nullable status or type.
 */
package io.upnext.wms.data.ticket.model

import android.os.Parcel
import android.os.Parcelable
import io.upnext.wms.config.SupportTicketType
import java.util.Date

data class Ticket(val id: Long,
                  val subject: String?,
                  val description: String?,
                  val status: TicketStatus?,
                  val ticketType: SupportTicketType?,
                  val creationDate: Date?,
                  val categoryName: String?) : Parcelable {

    /**
     * A null status is neither unknown nor solved/closed, and it still counts as valid.
     */
    val isUnknown: Boolean
        get() = status === TicketStatus.UNKNOWN

    val isSolvedOrClosed: Boolean
        get() = status === TicketStatus.SOLVED || status === TicketStatus.CLOSED

    val isValid: Boolean
        get() = status !== TicketStatus.UNKNOWN

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(subject)
        parcel.writeString(description)
        // The 1/0 marker tells the reader whether the enum name string follows.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        // Uses the same marker scheme, and the ticket type then writes its own fields through its
        // Parcelable implementation.
        if (ticketType != null) {
            parcel.writeInt(1)
            ticketType.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(creationDate)
        parcel.writeString(categoryName)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
            override fun createFromParcel(`in`: Parcel): Ticket {
                // Reads in exactly the write order; a shifted read would misalign every later
                // field.
                return Ticket(`in`.readLong(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() != 0) TicketStatus.valueOf(`in`.readString()) else null,
                        if (`in`.readInt() != 0) SupportTicketType.CREATOR.createFromParcel(`in`) else null,
                        `in`.readSerializable() as Date?,
                        `in`.readString())
            }

            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
