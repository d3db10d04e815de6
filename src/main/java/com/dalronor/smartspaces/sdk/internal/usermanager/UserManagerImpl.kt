/*
 * Wraps the backend's login calls and turns the backend's session state into the SDK's user and
 * status. status is recomputed on every backend status change. An Unauthorized status with no
 * logout in progress posts a logout with reason SessionExpired. A logout runs once: it marks
 * LoggingOut and asks the backend to end the session. When that call settles it clears BlueID,
 * fires the logout event and posts dependencyReload. The login calls and changePassword throw once
 * the logout event has fired.
 */
package com.dalronor.smartspaces.sdk.internal.usermanager

import androidx.lifecycle.LiveData
import com.dalronor.observable.Cancellation
import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.observable.Transformations
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.backend.model.UserDto
import com.dalronor.smartspaces.backend.observables.ObservableBackendStatus
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.UserManager.Status
import com.dalronor.smartspaces.sdk.exception.LoggedOutException
import com.dalronor.smartspaces.sdk.internal.HandlerWrapper
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdInterface
import com.dalronor.smartspaces.sdk.model.User
import java.util.concurrent.atomic.AtomicReference

/**
 * The user's session. Status follows the backend's session: Ready when logged in with a
 * registered device, NotLoggedIn otherwise. A logout (asked for, or because the backend refused
 * the session) shows LoggingOut, ends the session at the backend, fires the logout event that
 * stops this graph's objects, and then has the graph rebuilt.
 */
internal class UserManagerImpl(
    private val backend: Backend,
    private val blueId: BlueIdInterface,
    private val logoutEvent: Cancellation,
    handlerWrapper: HandlerWrapper,
    private val dependencyReload: () -> Unit
) : UserManager {

    private val handler = handlerWrapper.createHandler()
    /**
     * Set by the first logout; while set it is the reported status, and later logout calls do
     * nothing.
     */
    private val loggingOut = AtomicReference<Status.LoggingOut?>(null)

    override val user: ObservableData<Response<User?, Void?>> =
        Transformations.map<Response<UserDto, Void>, Response<User?, Void?>>(backend.user) { response ->
            response?.let {
                val dto = it.data
                // A user without an id is reported as null, with the response's status and
                // exception kept.
                val user = if (dto?.id != null) User(dto.id, dto.fullName, dto.email) else null
                Response(it.status, user, it.exception)
            }
        }

    override val status: MediatorObservableData<Status> = MediatorObservableData<Status>().apply {
        addSource(backend.status) { update() }
        // Starts with the status computed from the backend's current value.
        value = computeStatus()
    }

    override fun usernamePasswordLogin(username: String, password: String): LiveData<Response<Void?, Void?>> {
        checkActive()
        return backend.passwordLogin(username, password)
    }

    override fun oAuth2Login(redirectedUri: String): LiveData<Response<Void?, Void?>> {
        checkActive()
        return backend.oAuth2Login(redirectedUri)
    }

    override fun externalTokenLogin(authenticationToken: String): LiveData<Response<Void?, Void?>> {
        checkActive()
        return backend.externalTokenLogin(authenticationToken)
    }

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): LiveData<Response<Void?, Void?>> {
        checkActive()
        return backend.changePassword(currentPassword, newPassword, newPasswordConfirmation)
    }

    override fun logout() {
        logout(Status.Reason.Logout, null)
    }

    private fun logout(reason: Status.Reason, message: String?) {
        // compareAndSet lets only the first of a user logout and a session-expiry logout run.
        if (!loggingOut.compareAndSet(null, Status.LoggingOut(reason, message))) return
        // Shows LoggingOut before the backend call starts.
        update()
        val result = backend.logout()
        result.observe(object : (Response<Void?, Void?>?) -> Unit {
            override fun invoke(response: Response<Void?, Void?>?) {
                // Waits past EXECUTING; success and failure both end the logout.
                if (response == null || response.status == Response.Status.EXECUTING) return
                // Removed first so that the cleanup runs once.
                result.removeObserver(this)
                blueId.clear()
                // Fired only after the backend call has settled, whatever its result; from then on
                // checkActive throws.
                logoutEvent.cancel()
                // Posted, so the graph is rebuilt on the handler after this observer has returned.
                handler.post { dependencyReload() }
            }
        })
    }

    @Synchronized
    private fun update() {
        if (backend.status.value == ObservableBackendStatus.Status.Unauthorized && loggingOut.get() == null) {
            // Posted rather than called, so the logout starts after this synchronized update has
            // returned.
            handler.post { logout(Status.Reason.SessionExpired, "The session is no longer valid") }
        }
        val newStatus = computeStatus()
        // Assigns only on a change, so observers do not see the same status twice in a row.
        if (newStatus != status.value) status.value = newStatus
    }

    /**
     * Example: a backend status of Unauthorized before any logout gives LoggingOut(SessionExpired,
     * null); once the logout runs, its stored LoggingOut with the message takes over.
     */
    private fun computeStatus(): Status = loggingOut.get() ?: when (backend.status.value) {
        ObservableBackendStatus.Status.Ready -> Status.Ready
        ObservableBackendStatus.Status.Unauthorized -> Status.LoggingOut(Status.Reason.SessionExpired, null)
        else -> Status.NotLoggedIn(Status.Reason.NotLoggedIn, null)
    }

    private fun checkActive() {
        if (logoutEvent.isCancelled) throw LoggedOutException("UserManager")
    }
}
