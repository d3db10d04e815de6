package com.dalronor.smartspaces.backend.observables

import com.dalronor.encryptor.Encryptor
import com.dalronor.observable.Cancellation
import com.dalronor.observable.MutableObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.backend.model.AuthToken

/**
 * The session's OAuth token, stored encrypted. unauthorized turns true when the backend
 * refused the current token, and back to false with a new token.
 */
class ObservableAuthToken(encryptor: Encryptor, private val cancellation: Cancellation) {

    private val data = EncryptorToObservableData(encryptor.getObject("auth-token", AuthToken::class.java))

    val token: ObservableData<AuthToken?>
        get() = data

    val unauthorized: MutableObservableData<Boolean> = MutableObservableData<Boolean>().apply { value = false }

    val accessToken: String?
        get() = data.value?.accessToken

    fun set(token: AuthToken) {
        // This is reset before the new token is stored, so the status does not read Unauthorized
        // with the new token.
        unauthorized.value = false
        data.value = token
    }

    fun clear() {
        // unauthorized is left as it is, so a refused session stays Unauthorized until set() runs.
        data.value = null
    }

    /** Only a refusal of the token still in use counts; late answers after logout do not. */
    fun onUnauthorized(refusedToken: String) {
        // Comparing tokens ignores a refusal of an older token once a new one is stored.
        if (!cancellation.isCancelled && refusedToken == accessToken) {
            unauthorized.value = true
        }
    }
}
