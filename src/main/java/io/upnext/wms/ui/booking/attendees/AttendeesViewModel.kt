/*
 * Loads the users of the current location as invite contacts for the booking attendee picker and
 * reports progress through a LiveData state. The list of available attendees lives in
 * BookingService, so it outlives this view model and a later load reuses it instead of fetching
 * again. Each load refills the local attendees list from the service's selected attendees, and
 * selectAttendees writes the user's choice back to the service.
 */
package io.upnext.wms.ui.booking.attendees

import androidx.lifecycle.MutableLiveData
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.netservice.user.UsersService
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.BaseViewModel
import javax.inject.Inject

class AttendeesViewModel @Inject constructor(
    var bookingService: BookingService,
    var usersService: UsersService,
    var bookingConfig: BookingConfig,
    var locationsConfig: LocationsConfig
) : BaseViewModel() {

    enum class State {
        Loading, Content, Error
    }

    val attendees = mutableListOf<InviteContact>()
    /**
     * Starts as Content, so observers see Loading only once a fetch has actually been subscribed.
     */
    val attendeesLoadingState = MutableLiveData(State.Content)

    val availableAttendees get() = bookingService.availableAttendees

    /**
     * Empties the shared cache, so the next loadAvailableAttendees call fetches from the network
     * again.
     */
    fun clearLoadedAttendees() {
        bookingService.availableAttendees.clear()
    }

    fun loadAvailableAttendees() {
        attendees.clear()
        attendees.addAll(bookingService.selectedAttendees)

        // Already loaded attendees are reused instead of fetching them again
        if (bookingService.availableAttendees.isNotEmpty()) {
            attendeesLoadingState.value = State.Content
            return
        }


        val source = usersService.getUsers(
            listOf(
                locationsConfig.currentLocationId
            )
        )
        bindDisposable = (
            source.applySchedulers().doOnSubscribe { attendeesLoadingState.setValue(State.Loading) }
                .subscribe(
                    { response -> onLoadAttendeesSuccess(response) },
                    { throwable -> onLoadAttendeesError(throwable) }
                )
        )
    }

    private fun onLoadAttendeesSuccess(response: List<UserProfile>) {
        // Results are appended rather than replacing the list, and each profile becomes an
        // InviteContact with its id, mobile3x photo, name and email.
        bookingService.availableAttendees.addAll(
            response.map { u ->
                InviteContact(u.id,
                    u.photo.mobile3x,
                    u.name,
                    u.email)
            }.toMutableList()
        )
        attendeesLoadingState.value = State.Content
    }

    private fun onLoadAttendeesError(throwable: Throwable) {
        // Observers get only the Error state, not the throwable itself.
        attendeesLoadingState.value = State.Error
    }

    fun selectAttendees(attendees: List<InviteContact>) {
        bookingService.setSelectedAttendees(attendees)
    }

    public override fun onCleared() = super.onCleared()
}
