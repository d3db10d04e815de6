// Stand-in for the maker's com.dalronor.synchronousgatt library (not served by any registry):
// blocking calls over Android's BluetoothGatt.
package com.dalronor.synchronousgatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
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

    class CharacteristicWrite(val status: Int, val characteristic: BluetoothGattCharacteristic)

    class DescriptorWrite(val status: Int, val descriptor: BluetoothGattDescriptor)

    private class Notification(val uuid: UUID, val value: ByteArray)

    private val notifications = LinkedBlockingQueue<Notification>()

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

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            events.add(CharacteristicWrite(status, characteristic))
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            events.add(DescriptorWrite(status, descriptor))
        }

        @Deprecated("Deprecated in API 33")
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            notifications.add(Notification(characteristic.uuid, characteristic.value ?: ByteArray(0)))
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            notifications.add(Notification(characteristic.uuid, value))
        }
    }

    /** Connects and waits for the first connection state change. */
    fun connectGatt(context: Context, autoConnect: Boolean, transport: Int, timeout: Long): ConnectionState {
        events.clear()
        notifications.clear()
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

    /** Writes the value (with response) and waits for the write to be confirmed. */
    @Suppress("DEPRECATION")
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray, timeout: Long): CharacteristicWrite {
        val gatt = requireGatt()
        events.clear()
        val writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        val started = if (Build.VERSION.SDK_INT >= 33) {
            gatt.writeCharacteristic(characteristic, value, writeType) == BluetoothStatusCodes.SUCCESS
        } else {
            characteristic.writeType = writeType
            characteristic.value = value
            gatt.writeCharacteristic(characteristic)
        }
        if (!started) throw IOException("writeCharacteristic could not start")
        return await(CharacteristicWrite::class.java, timeout)
    }

    /**
     * Turns on notifications of the characteristic (locally and in its Client Characteristic
     * Configuration descriptor) and waits for the descriptor write.
     */
    @Suppress("DEPRECATION")
    fun enableNotification(characteristic: BluetoothGattCharacteristic, timeout: Long): DescriptorWrite {
        val gatt = requireGatt()
        if (!gatt.setCharacteristicNotification(characteristic, true)) throw IOException("setCharacteristicNotification failed")
        val descriptor = characteristic.getDescriptor(CLIENT_CONFIGURATION)
            ?: throw IOException("No client configuration descriptor")
        events.clear()
        val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        val started = if (Build.VERSION.SDK_INT >= 33) {
            gatt.writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS
        } else {
            descriptor.value = value
            gatt.writeDescriptor(descriptor)
        }
        if (!started) throw IOException("writeDescriptor could not start")
        return await(DescriptorWrite::class.java, timeout)
    }

    /**
     * The next notification of the characteristic (kept from the moment notifications were
     * enabled), or [TimeoutException]; a disconnection ends the wait with an IOException.
     */
    fun awaitNotification(characteristic: BluetoothGattCharacteristic, timeout: Long): ByteArray {
        val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeout)
        while (true) {
            val left = deadline - System.nanoTime()
            if (left <= 0) throw TimeoutException("No notification within $timeout ms")
            val notification = notifications.poll(minOf(left, TimeUnit.MILLISECONDS.toNanos(50)), TimeUnit.NANOSECONDS)
            if (notification != null) {
                if (notification.uuid == characteristic.uuid) return notification.value
                continue
            }
            if (lastState == BluetoothProfile.STATE_DISCONNECTED) throw IOException("Disconnected")
        }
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

    private companion object {
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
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
