// Stand-in for the maker's com.dalronor.synchronousgatt library (not served by any registry):
// blocking calls over Android's BluetoothGatt.
package com.dalronor.synchronousgatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import java.io.IOException
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Each call starts a GATT operation and blocks the calling thread until its BluetoothGattCallback
 * arrives, or throws [TimeoutException] after `timeout` milliseconds. Do not call it on the main
 * thread. One operation at a time.
 */
@SuppressLint("MissingPermission")
class SynchronousGatt(private val device: BluetoothDevice) {

    class ConnectionState(val status: Int, val newState: Int)

    class ServicesDiscovered(val status: Int, private val gatt: BluetoothGatt) {
        fun getService(uuid: UUID): BluetoothGattService? = gatt.getService(uuid)
    }

    class CharacteristicRead(val status: Int, val characteristic: BluetoothGattCharacteristic)

    private val events = LinkedBlockingQueue<Any>()

    @Volatile
    private var gatt: BluetoothGatt? = null

    @Volatile
    private var lastState = BluetoothProfile.STATE_DISCONNECTED

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            lastState = newState
            events.add(ConnectionState(status, newState))
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            events.add(ServicesDiscovered(status, gatt))
        }

        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            events.add(CharacteristicRead(status, characteristic))
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            // Since API 33 the value comes separately; store it so getIntValue() etc. keep working.
            if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value = value
            events.add(CharacteristicRead(status, characteristic))
        }
    }

    /** Connects and waits for the first connection state change. */
    fun connectGatt(context: Context, autoConnect: Boolean, transport: Int, timeout: Long): ConnectionState {
        events.clear()
        lastState = BluetoothProfile.STATE_CONNECTING
        gatt = device.connectGatt(context, autoConnect, callback, transport)
            ?: throw IOException("connectGatt returned null")
        return await(ConnectionState::class.java, timeout)
    }

    fun discoverServices(timeout: Long): ServicesDiscovered {
        val gatt = requireGatt()
        events.clear()
        if (!gatt.discoverServices()) throw IOException("discoverServices could not start")
        return await(ServicesDiscovered::class.java, timeout)
    }

    fun readCharacteristic(characteristic: BluetoothGattCharacteristic, timeout: Long): CharacteristicRead {
        val gatt = requireGatt()
        events.clear()
        if (!gatt.readCharacteristic(characteristic)) throw IOException("readCharacteristic could not start")
        return await(CharacteristicRead::class.java, timeout)
    }

    /** Disconnects and waits until the link reports STATE_DISCONNECTED. */
    fun disconnect(timeout: Long): ConnectionState {
        val gatt = requireGatt()
        events.clear()
        if (lastState == BluetoothProfile.STATE_DISCONNECTED) {
            return ConnectionState(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        }
        gatt.disconnect()
        val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeout)
        while (true) {
            val state = await(ConnectionState::class.java, TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime()))
            if (state.newState == BluetoothProfile.STATE_DISCONNECTED) return state
        }
    }

    fun close() {
        gatt?.close()
        gatt = null
    }

    private fun requireGatt(): BluetoothGatt = gatt ?: throw IOException("Not connected")

    /**
     * Waits for an event of the given type. A disconnection while waiting for something else ends
     * the wait with an IOException; other events are skipped.
     */
    private fun <T> await(type: Class<T>, timeout: Long): T {
        val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeout)
        while (true) {
            val left = deadline - System.nanoTime()
            val event = (if (left > 0) events.poll(left, TimeUnit.NANOSECONDS) else null)
                ?: throw TimeoutException("No ${type.simpleName} within $timeout ms")
            if (type.isInstance(event)) return type.cast(event)
            if (event is ConnectionState && event.newState == BluetoothProfile.STATE_DISCONNECTED) {
                throw IOException("Disconnected (status ${event.status})")
            }
        }
    }
}
