/*
 * Forwards every UserManager call to whichever manager is currently held in a LiveData, so the
 * backing implementation can be swapped at runtime through wrap. The user stream switches to the
 * new manager's user LiveData on each swap. The status stream is rebuilt by a mediator that drops
 * the old status source and attaches the new one. Swaps made off the main thread are posted, so
 * calls may reach the previous manager until the main looper applies them.
 */
package com.dalronor.smartspaces.sdk.internal.wrappers

import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.usermanager.UserManagerImpl
import com.dalronor.smartspaces.sdk.model.User

internal class UserManagerWrapper(first: UserManager) : UserManager {

    private val current: MutableLiveData<UserManager> = MutableLiveData<UserManager>().apply {
        value = first
    }

    override val user: LiveData<Response<User?, Void?>> = Transformations.switchMap(current) { it?.user }
    /**
     * Must stay declared after current, because initStatus subscribes to current while the object
     * is being built.
     */
    private val _status: LiveData<UserManager.Status> = initStatus()

    override val status: LiveData<UserManager.Status>
        get() = _status

    private fun get(): UserManager {
        // Safe to force-unwrap because the initializer sets the first manager and wrap only stores
        // non-null managers.
        return current.value!!
    }

    internal fun wrap(other: UserManagerImpl) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.value = other
        } else {
            current.postValue(other)
        }
    }

    override fun usernamePasswordLogin(username: String, password: String): LiveData<Response<Void?, Void?>> {
        return get().usernamePasswordLogin(username, password)
    }

    override fun oAuth2Login(redirectedUri: String): LiveData<Response<Void?, Void?>> {
        return get().oAuth2Login(redirectedUri)
    }

    override fun externalTokenLogin(authenticationToken: String): LiveData<Response<Void?, Void?>> {
        return get().externalTokenLogin(authenticationToken)
    }

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): LiveData<Response<Void?, Void?>> {
        return get().changePassword(currentPassword, newPassword, newPasswordConfirmation)
    }

    override fun logout() {
        get().logout()
    }

    private fun initStatus(): LiveData<UserManager.Status> {
        var source: LiveData<UserManager.Status>? = null

        return MediatorLiveData<UserManager.Status>().also {
            it.addSource(current) { userManager ->
                val newSource = userManager?.status
                // If the new manager exposes the same status LiveData, the existing subscription
                // is kept rather than removed and re-added.
                if (source == newSource) return@addSource

                source?.let { src -> it.removeSource(src) }

                source = newSource

                // Each emission is merged with the mediator's last value, and that value survives
                // a swap, so a LoggingOut from the old manager can shape the new manager's first
                // NotLoggedIn.
                newSource?.let { src ->
                    it.addSource(src) { newStatus ->
                        it.value = processStatus(newStatus, it.value)
                    }
                }
            }
        }

    }

    companion object {

        /**
         * When a LoggingOut status is followed by NotLoggedIn, the reason and message
         * of the LoggingOut status are kept; otherwise the new status is used as is.
         */
        @VisibleForTesting
        internal fun processStatus(newStatus: UserManager.Status, oldStatus: UserManager.Status?): UserManager.Status {
            // Example: old LoggingOut(r, m) with new NotLoggedIn gives NotLoggedIn(r, m); with old
            // null, newStatus is returned.
            return when {
                oldStatus is UserManager.Status.LoggingOut && newStatus is UserManager.Status.NotLoggedIn -> {
                    UserManager.Status.NotLoggedIn(oldStatus.reason, oldStatus.message)
                }
                else -> {
                    newStatus
                }
            }
        }

    }

}
