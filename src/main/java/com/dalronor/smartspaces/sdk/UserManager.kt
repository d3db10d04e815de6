package com.dalronor.smartspaces.sdk

import androidx.lifecycle.LiveData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.model.User

/**
 * Logs the user in and out and reports who is logged in.
 */
interface UserManager {

    /** The logged in user; data is null while nobody is logged in. */
    val user: LiveData<Response<User?, Void?>>

    val status: LiveData<Status>

    /**
     * The returned data only reports how this attempt went. The user itself arrives through user.
     */
    fun usernamePasswordLogin(username: String, password: String): LiveData<Response<Void?, Void?>>

    /**
     * Completes an OAuth2 authorization code login with the URI the authorization page
     * redirected to (it carries the code).
     */
    fun oAuth2Login(redirectedUri: String): LiveData<Response<Void?, Void?>>

    /** Logs in with a token issued by another system the backend trusts. */
    fun externalTokenLogin(authenticationToken: String): LiveData<Response<Void?, Void?>>

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): LiveData<Response<Void?, Void?>>

    fun logout()

    sealed class Status {
        object Ready : Status()
        data class LoggingOut(val reason: Reason, val message: String?) : Status()
        // reason says why nobody is logged in; message may be null.
        data class NotLoggedIn(val reason: Reason, val message: String?) : Status()

        // Only the class name is printed; reason and message are left out.
        override fun toString(): String = javaClass.simpleName

        enum class Reason {
            /** Nobody has logged in yet. */
            NotLoggedIn,
            /** The user logged out. */
            Logout,
            /** The backend no longer accepts the session. */
            SessionExpired
        }
    }
}
