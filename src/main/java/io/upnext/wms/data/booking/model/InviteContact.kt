package io.upnext.wms.data.booking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Person invited to a booking. A contact typed in by hand has only an email; id, avatar and name
 * are null then.
 */
@Parcelize
data class InviteContact(
    val id: Long?,
    val iconUrl: String?,
    val displayName: String?,
    val email: String?
) : Parcelable
