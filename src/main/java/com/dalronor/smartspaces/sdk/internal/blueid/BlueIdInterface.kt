package com.dalronor.smartspaces.sdk.internal.blueid

import android.bluetooth.BluetoothDevice
import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable

/**
 * The BlueID side of the SDK: the phone's BlueID binding, the secure objects (locks) it may
 * open, and opening them.
 */
interface BlueIdInterface {
    /**
     * NotSetUp until the phone is bound, and Busy while an opening runs.
     */
    val status: ObservableData<BlueIdStatus>

    /**
     * The secure objects the phone holds credentials for. open refuses any other id.
     */
    val secureObjectIds: ObservableData<Set<String>>

    /**
     * Opens the secure object through the given lock device; the result is null on success,
     * else the reason (BlueIdAuthorizationException when access is refused).
     */
    fun open(secureObjectId: String, device: BluetoothDevice, onResult: (Exception?) -> Unit): Cancelable

    /** Forgets the binding and the credentials (after logout). */
    fun clear()
}
