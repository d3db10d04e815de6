package com.dalronor.smartspaces.backend.observables

import com.dalronor.observable.Cancellation
import com.dalronor.smartspaces.backend.model.BookingDto
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.backend.model.UserDto
import com.dalronor.smartspaces.backend.transport.BackendApi
import com.dalronor.smartspaces.backend.transport.CallWrapper
import com.dalronor.smartspaces.backend.transport.ObservableRetrofitCallFactory

/**
 * The session's data from the backend: the user, the units (locks) and the bookings. Each is
 * fetched on refresh while logged in with a registered device, and again when observed after a
 * failure or after three minutes.
 */
class CoreObservables(
    api: BackendApi,
    callFactory: ObservableRetrofitCallFactory,
    private val authToken: ObservableAuthToken,
    private val userDevice: ObservableUserDevice,
    private val cancellation: Cancellation
) {
    /**
     * Each call is created once here, and the refresh methods below re-run these same wrappers.
     */
    val user: CallWrapper<UserDto> = callFactory.create(api.me())
    val units: CallWrapper<List<UnitDto>> = callFactory.create(api.units())
    val bookings: CallWrapper<List<BookingDto>> = callFactory.create(api.bookings())

    private val canFetch: Boolean
        get() = !cancellation.isCancelled && authToken.accessToken != null && userDevice.deviceId != null

    fun refreshUser() {
        if (canFetch) user.refresh()
    }

    fun refreshUnits() {
        if (canFetch) units.refresh()
    }

    fun refreshBookings() {
        if (canFetch) bookings.refresh()
    }

    /**
     * ObservableBackendStatus calls this on becoming Ready. Each part checks canFetch again.
     */
    fun refreshAll() {
        refreshUser()
        refreshUnits()
        refreshBookings()
    }
}
