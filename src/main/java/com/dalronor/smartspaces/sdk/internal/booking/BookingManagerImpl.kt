/*
 * Merges two sources into one observable. A user status of Ready triggers a backend refresh, and
 * the mapper's bookings are passed through unchanged.
 */
package com.dalronor.smartspaces.sdk.internal.booking

import androidx.lifecycle.LiveData
import com.dalronor.observable.Cancellation
import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.BackendBookingsInterface
import com.dalronor.smartspaces.sdk.BookingManager
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.nullOnCancelled
import com.dalronor.smartspaces.sdk.internal.usermanager.UserManagerImpl
import com.dalronor.smartspaces.sdk.model.Booking

/**
 * The upcoming bookings, fetched again whenever a user becomes ready while they are observed;
 * null after logout.
 */
internal class BookingManagerImpl(
    mapper: BookingMapperInterface,
    private val backend: BackendBookingsInterface,
    logoutEvent: Cancellation,
    userManager: UserManagerImpl
) : BookingManager {

    private val userStatus: ObservableData<UserManager.Status> = userManager.status

    override val upcomingBookings: LiveData<Response<List<Booking>, Void>> =
        MediatorObservableData<Response<List<Booking>, Void>>().apply {
            // Every emission of Ready triggers a refresh, and other statuses do nothing. The
            // refreshed bookings arrive through the mapper source, not through this one.
            addSource(userStatus) { if (it is UserManager.Status.Ready) backend.refreshBookings() }
            // The mapper's value is forwarded as it is; the logout behaviour comes entirely from
            // the nullOnCancelled wrapper.
            addSource(mapper.upcomingBookings.nullOnCancelled(logoutEvent)) { value = it }
        }
}
