package com.dalronor.smartspaces.sdk

import androidx.lifecycle.LiveData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.model.Booking

/**
 * The user's upcoming bookings.
 */
interface BookingManager {
    /** Bookings that have not ended yet, the soonest first. */
    val upcomingBookings: LiveData<Response<List<Booking>, Void>>
}
