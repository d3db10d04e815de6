/*
 * Maps Refresh values to backend refresh calls; All starts all three, and several values can be
 * combined in one call.
 */
package com.dalronor.smartspaces.sdk.internal

import com.dalronor.observable.Cancellation
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.sdk.Refresh

/**
 * Fetches the requested areas again; does nothing after logout.
 */
internal class RefreshHandler(
    private val backend: Backend,
    private val logoutEvent: Cancellation
) : Refreshable {

    override fun refresh(vararg refresh: Refresh) {
        if (logoutEvent.isCancelled) return
        // Each area is fetched at most once per call, even when it is listed twice or given
        // together with All.
        val all = Refresh.All in refresh
        if (all || Refresh.User in refresh) backend.refreshUser()
        if (all || Refresh.Units in refresh) backend.refreshUnits()
        if (all || Refresh.Bookings in refresh) backend.refreshBookings()
    }
}
