/*
 * Keeps the BlueID mobile SDK in step with the backend. A non-null backend identifier sets the SDK
 * up, and each successful units response replaces the stored credentials with those of the units.
 * status moves between NotSetUp, Ready and Busy, and secureObjectIds mirrors what the SDK holds
 * after each sync. open checks the SDK's stored ids before handing the lock to the SDK and returns
 * a handle that cancels it. clear detaches both observers before resetting, so later backend
 * updates no longer reach the SDK.
 */
package com.dalronor.smartspaces.sdk.internal.blueid

import android.bluetooth.BluetoothDevice
import com.blueid.mobile.BlueIdMobile
import com.dalronor.observable.MutableObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.sdk.exception.BlueIdAuthorizationException
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import java.io.IOException
import timber.log.Timber

/**
 * Wraps the BlueID mobile SDK. The phone is bound to the BlueID identifier the backend gave at
 * device registration, and holds the credentials that come with the user's BlueID units.
 */
internal class BlueId(backend: Backend) : BlueIdInterface {

    private val sdk = BlueIdMobile(backend.context)

    /**
     * Stays NotSetUp until the identifier observer sees a non-null identifier.
     */
    override val status: MutableObservableData<BlueIdStatus> = MutableObservableData<BlueIdStatus>().apply {
        value = BlueIdStatus.NotSetUp
    }

    override val secureObjectIds: MutableObservableData<Set<String>> = MutableObservableData<Set<String>>().apply {
        value = emptySet()
    }

    /**
     * A null identifier is ignored and leaves any existing setup in place. setUp runs only when
     * the identifier differs from the SDK's, so repeated emissions of the same value do not bind
     * again. A Busy status is left alone; idle sets it once the opening ends.
     */
    private val identifierObserver: (String?) -> Unit = { identifier ->
        if (identifier != null) {
            if (identifier != sdk.deviceIdentifier) sdk.setUp(identifier)
            if (status.value != BlueIdStatus.Busy) status.value = BlueIdStatus.Ready
        }
    }

    /**
     * Only SUCCESS responses sync, so a loading or failed response keeps the credentials held. A
     * success with null data counts as an empty list and removes every credential.
     */
    private val unitsObserver: (Response<List<UnitDto>, Void>?) -> Unit = { response ->
        if (response?.status == Response.Status.SUCCESS) {
            syncCredentials(response.data.orEmpty())
        }
    }

    /**
     * Kept in fields so clear can remove exactly the observers registered in init.
     */
    private val identifierSource: ObservableData<String?> = backend.blueIdIdentifier
    private val unitsSource: ObservableData<Response<List<UnitDto>, Void>> = backend.units

    init {
        identifierSource.observe(identifierObserver)
        unitsSource.observe(unitsObserver)
    }

    /** The credentials now held are exactly those of the user's current BlueID units. */
    @Synchronized
    private fun syncCredentials(units: List<UnitDto>) {
        // Units without a BlueID part, or missing the id or the credential, are skipped. With
        // duplicate secure object ids, toMap keeps the last unit's credential.
        val granted = units.mapNotNull { unit ->
            val secureObjectId = unit.blueId?.secureObjectId
            val credential = unit.blueId?.credential
            if (secureObjectId != null && credential != null) secureObjectId to credential else null
        }.toMap()
        (sdk.secureObjectIds() - granted.keys).forEach { sdk.removeCredential(it) }
        // Removal runs first, then every granted credential is stored, including ones already
        // held. With {A, B} held and {B, C} granted, A is removed and B and C are stored, leaving
        // {B, C}.
        granted.forEach { (id, credential) -> sdk.storeCredential(id, credential) }
        // Read back from the SDK rather than taken from granted, so the published set is what the
        // SDK reports holding.
        secureObjectIds.value = sdk.secureObjectIds()
    }

    override fun open(secureObjectId: String, device: BluetoothDevice, onResult: (Exception?) -> Unit): Cancelable {
        // A refusal calls onResult synchronously, before open returns, and leaves status
        // unchanged.
        if (secureObjectId !in sdk.secureObjectIds()) {
            onResult(
                BlueIdAuthorizationException(
                    "No access to $secureObjectId",
                    secureObjectId,
                    BlueIdAuthorizationException.NO_ACCESS_TO_SECURE_OBJECT_ID
                )
            )
            return NOTHING_TO_CANCEL
        }
        // Busy is set before the SDK call; both callbacks and cancel pass through idle to leave
        // it.
        status.value = BlueIdStatus.Busy
        val operation = sdk.open(device, secureObjectId, OPEN_TIMEOUT, object : BlueIdMobile.OpenCallback {
            override fun onOpened() {
                idle()
                onResult(null)
            }

            override fun onError(errorCode: Int, message: String) {
                Timber.w("BlueID opening of $secureObjectId failed: $errorCode $message")
                idle()
                onResult(
                    when (errorCode) {
                        // A missing credential or a missing setup becomes a
                        // BlueIdAuthorizationException carrying the SDK's error code; any other
                        // code becomes an IOException.
                        BlueIdMobile.ERROR_NO_CREDENTIAL, BlueIdMobile.ERROR_NOT_SET_UP ->
                            BlueIdAuthorizationException(message, secureObjectId, errorCode)
                        else -> IOException(message)
                    }
                )
            }
        })
        // Cancelling ignores its exception argument and does not call onResult; it only cancels
        // the SDK operation and resets status.
        return object : Cancelable {
            override fun cancel(exception: Exception) {
                operation.cancel()
                idle()
            }
        }
    }

    override fun clear() {
        identifierSource.removeObserver(identifierObserver)
        unitsSource.removeObserver(unitsObserver)
        // The observers are removed first, so later identifier or units emissions cannot set the
        // SDK up again or store credentials after the reset.
        sdk.reset()
        secureObjectIds.value = emptySet()
        status.value = BlueIdStatus.NotSetUp
    }

    private fun idle() {
        // Ready only while the SDK reports being set up; otherwise the status falls back to
        // NotSetUp.
        status.value = if (sdk.isSetUp) BlueIdStatus.Ready else BlueIdStatus.NotSetUp
    }

    companion object {
        /**
         * Milliseconds, passed to the SDK's open call.
         */
        private const val OPEN_TIMEOUT = 5000L

        /**
         * A shared no-op handle for openings refused before they reach the SDK.
         */
        private val NOTHING_TO_CANCEL = object : Cancelable {
            override fun cancel(exception: Exception) = Unit
        }
    }
}
