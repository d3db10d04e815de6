package io.upnext.wms.data.booking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Booking handed to the preview and edit screens; conferenceRoom is null when it still has to be
 * loaded.
 */
@Parcelize
data class BookingDetails(
    val event: Event,
    val conferenceRoom: ConferenceRoom?
) : Parcelable
