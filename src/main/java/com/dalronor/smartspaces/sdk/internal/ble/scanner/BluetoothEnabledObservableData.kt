/*
 * Publishes whether Bluetooth LE scanning is usable. The value is refreshed at construction, on
 * activation and on each adapter state-change broadcast. The receiver is registered only between
 * onActive and onInactive, so the value can go stale while nothing observes it.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.dalronor.observable.ObservableData

internal class BluetoothEnabledObservableData(private val context: Context) : ObservableData<Boolean>() {

    init {
        // Gives observers a reading before the first broadcast arrives.
        value = isBluetoothOn()
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                value = isBluetoothOn()
            }
        }
    }

    override fun onActive() {
        value = isBluetoothOn()
        context.registerReceiver(receiver, FILTER)
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

    companion object {

        private val FILTER = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)

        fun isBluetoothOn(): Boolean {
            @SuppressLint("MissingPermission")
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // Three things must all hold: an adapter exists, it exposes an LE scanner, and its
            // state is STATE_ON. A device without Bluetooth reads as off.
            return bluetoothAdapter != null && bluetoothAdapter.bluetoothLeScanner != null && nordicScannerIsBluetoothOn(bluetoothAdapter)
        }

        private fun nordicScannerIsBluetoothOn(bluetoothAdapter: BluetoothAdapter?): Boolean {
            return bluetoothAdapter != null && bluetoothAdapter.state == BluetoothAdapter.STATE_ON
        }
    }
}
