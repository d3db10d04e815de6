package com.dalronor.smartspaces.backend.observables

import com.dalronor.observable.Cancellation
import com.dalronor.observable.MediatorObservableData

/**
 * Where the session stands. Ready needs a token, a registered device and the key pair it was
 * registered with; a refused token makes it Unauthorized. On becoming Ready the session's data
 * is fetched.
 */
class ObservableBackendStatus(
    private val authToken: ObservableAuthToken,
    private val userDevice: ObservableUserDevice,
    private val rsaEncryption: ObservableRsaEncryption,
    private val coreObservables: CoreObservables,
    private val cancellation: Cancellation
) : MediatorObservableData<ObservableBackendStatus.Status>() {

    enum class Status {
        NotLoggedIn,
        Ready,
        Unauthorized
    }

    init {
        addSource(authToken.token) { update() }
        addSource(authToken.unauthorized) { update() }
        addSource(rsaEncryption.keyPair) { update() }
        addSource(userDevice.mapNotNull { it.id }) { update() }
        update()
    }

    /** The status now, also while nobody observes it. */
    val current: Status
        get() = when {
            // Unauthorized wins over everything, even once the token is cleared, until a new token
            // is set.
            authToken.unauthorized.value == true -> Status.Unauthorized
            authToken.accessToken != null && userDevice.deviceId != null && rsaEncryption.keyPair.value != null -> Status.Ready
            else -> Status.NotLoggedIn
        }

    /**
     * Several sources and onSessionChanged may call this at once. The compare-and-set must not run
     * twice for one change.
     */
    @Synchronized
    private fun update() {
        // After logout the status keeps its last value.
        if (cancellation.isCancelled) return
        val previous = value
        val status = current
        if (status != previous) {
            value = status
            // Data is fetched only on a change into Ready, so repeated updates fetch once.
            if (status == Status.Ready) coreObservables.refreshAll()
        }
    }

    /** Re-evaluates after the login sequence stored the session. */
    fun onSessionChanged() = update()
}
