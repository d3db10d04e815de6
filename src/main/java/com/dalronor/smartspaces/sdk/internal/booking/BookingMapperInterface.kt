package com.dalronor.smartspaces.sdk.internal.booking

import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.model.Booking

/**
 * Holds no value until the backend has answered once.
 */
internal interface BookingMapperInterface {
    /** The backend's bookings that have not ended, with their units, the soonest first. */
    val upcomingBookings: ObservableData<Response<List<Booking>, Void>>
}
