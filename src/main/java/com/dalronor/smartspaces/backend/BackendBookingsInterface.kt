/*
 * Declares the bookings data and its refresh, as Backend implements it, on their own.
 */
package com.dalronor.smartspaces.backend

import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.model.BookingDto

/**
 * The bookings part of the backend.
 */
interface BackendBookingsInterface {
    val bookings: ObservableData<Response<List<BookingDto>, Void>>

    fun refreshBookings()
}
