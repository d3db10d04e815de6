/*
 * Models scanner state as not scanning with a Reason, scanning, or a Bluetooth error with an
 * integer code. Each case overrides toString for a compact label.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

sealed class Status {
    data class NotScanning(val why: Reason) : Status() {
        override fun toString(): String = "NotScanning($why)"
    }
    object Scanning : Status() {
        override fun toString(): String = "Scanning"
    }
    data class BluetoothError(val errorCode: Int) : Status() {
        override fun toString(): String = "BluetoothError($errorCode)"
    }

    companion object {
        const val NO_ERROR = 0
    }
}
