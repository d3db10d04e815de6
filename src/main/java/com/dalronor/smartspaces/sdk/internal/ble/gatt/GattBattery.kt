/*
 * Reads a BLE device's battery level over GATT in one blocking sequence: connect, discover
 * services, find the Battery Level characteristic, read it, then disconnect and close. As a
 * Runnable, run() sends the value or the failure to the optional Callback. getBatterySync can also
 * be called directly and throws instead. Each step passes its own timeout from TimeoutSettings to
 * the SynchronousGatt owned by the instance.
 */
package com.dalronor.smartspaces.sdk.internal.ble.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import com.dalronor.synchronousgatt.SynchronousGatt

import java.io.IOException
import java.util.UUID

import timber.log.Timber

class GattBattery(
    private val context: Context,
    device: BluetoothDevice,
    private val timeout: TimeoutSettings,
    private val callback: Callback?
) : Runnable {

    private val gatt = SynchronousGatt(device)

    companion object {
        private val transport = BluetoothDevice.TRANSPORT_LE

        // Standard Bluetooth Battery Service and Battery Level characteristic UUIDs on the SIG
        // base UUID.
        private val batteryServiceId = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")!!
        private val batteryCharacteristicId = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")!!
    }

    override fun run() {
        try {
            // Any exception from connect, discovery or read goes to gattError instead of
            // onBatteryStatus; with a null callback a failure is only logged.
            callback?.onBatteryStatus(getBatterySync())
        } catch (e: Exception) {
            Timber.w(e, "Failed to get battery status")
            callback?.gattError(e)
        }
    }

    fun getBatterySync(): Int {
        try {
            connect()
            val battery = readBattery(findCharacteristic())
            Timber.i("Battery is $battery%% full")
            return battery
        } finally {
            ignoreExceptions {
                gatt.disconnect(timeout.disconnect)
            }
            ignoreExceptions {
                gatt.close()
            }
        }
    }

    private fun connect() {
        val state = gatt.connectGatt(
            context,
            false,
            transport,
            timeout.connect
        )
        // A callback with GATT_SUCCESS still fails here unless the new state is connected.
        if (state.newState != BluetoothGatt.STATE_CONNECTED) {
            throw IOException("Connection error")
        }
        if (state.status != BluetoothGatt.GATT_SUCCESS) {
            throw IOException("Gatt error")
        }
    }

    private fun findCharacteristic(): BluetoothGattCharacteristic {
        val discovered = gatt.discoverServices(
            timeout.discover
        )
        if (discovered.status != BluetoothGatt.GATT_SUCCESS) {
            throw IOException("Gatt error")
        }
        val service = discovered.getService(batteryServiceId) ?: throw IOException("Services discovery error")
        return service.getCharacteristic(batteryCharacteristicId) ?: throw IOException("Services discovery error")
    }

    private fun readBattery(batteryCharacteristic: BluetoothGattCharacteristic): Int {
        val read = gatt.readCharacteristic(
            batteryCharacteristic,
            timeout.awaitNotify
        )

        if (read.status != BluetoothGatt.GATT_SUCCESS) {
            throw IOException("Gatt error")
        }

        // Battery Level is one byte at offset 0 read as unsigned, so a byte 0x64 yields 100.
        return read.characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
    }

    /**
     * Swallows every Exception from the block, which suits best-effort cleanup only.
     */
    private inline fun ignoreExceptions(exec: () -> Unit) {
        try {
            exec()
        } catch (ignored: Exception) {
        }
    }

    interface Callback {
        fun onBatteryStatus(battery: Int)
        fun gattError(exception: Exception)
    }
}
