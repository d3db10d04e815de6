package io.upnext.wms.data.model.message

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Routing data of a message: the module and action it comes from, the location it belongs to
 * (null or -1 for none), the ids of the related ticket, shop order or booking, and an optional
 * link.
 */
@Parcelize
data class MessageData(
    val context: MessageDataContext?,
    val action: MessageDataActions?,
    val locationId: Int?,
    val ticketId: Int?,
    val shopOrderId: Int?,
    val eventId: Int?,
    val link: String?
) : Parcelable
