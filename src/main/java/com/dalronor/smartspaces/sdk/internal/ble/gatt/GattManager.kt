/*
 * Runs each request-and-answer exchange with a gateway as one blocking sequence on a single worker
 * thread. exchange queues the work and returns a cancel handle; exchangeSync connects, discovers
 * the service, enables notifications, writes the chunks and waits for the answer, and it always
 * disconnects and closes in the end. Failures are mapped to GattException codes by
 * toGattException. The AtomicBoolean shared between the handle and the worker is the only
 * cancellation signal.
 */
package com.dalronor.smartspaces.sdk.internal.ble.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.dalronor.smartspaces.sdk.exception.GattException
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import com.dalronor.synchronousgatt.SynchronousGatt
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Talks to gateways over GATT, one connection at a time, on its own thread. A gateway offers
 * the UART-like service it advertises: the phone writes a request to the RX characteristic in
 * chunks of 20 bytes and the gateway answers with one notification on TX.
 */
internal class GattManager(private val context: Context) {

    /**
     * A single thread means that a second exchange waits until the first one has disconnected and
     * closed.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "smartspaces-gatt") }

    /**
     * Connects to the device, sends the request and reports the answer (or a GattException);
     * onConnected is called once the link is up. After cancel nothing is reported and the
     * connection is dropped at the next step.
     */
    fun exchange(
        device: BluetoothDevice,
        request: ByteArray,
        timeout: TimeoutSettings,
        onConnected: () -> Unit,
        onResult: (ByteArray?, Exception?) -> Unit
    ): Cancelable {
        // Cancelling only sets this flag. A blocking step that is already running is not
        // interrupted and lasts until its own timeout.
        val cancelled = AtomicBoolean(false)
        executor.execute {
            // An exchange that was cancelled while it waited in the queue never connects.
            if (cancelled.get()) return@execute
            // Success gives (answer, null) and failure gives (null, exception), so onResult always
            // gets exactly one non-null value.
            val result = try {
                exchangeSync(device, request, timeout, cancelled, onConnected) to null
            } catch (e: Exception) {
                null to toGattException(e)
            }
            // onResult runs on the GATT thread, not on the main thread.
            if (!cancelled.get()) onResult(result.first, result.second)
        }
        return object : Cancelable {
            /**
             * The exception argument is ignored, because nothing is reported after a cancel.
             */
            override fun cancel(exception: Exception) {
                cancelled.set(true)
            }
        }
    }

    private fun exchangeSync(
        device: BluetoothDevice,
        request: ByteArray,
        timeout: TimeoutSettings,
        cancelled: AtomicBoolean,
        onConnected: () -> Unit
    ): ByteArray {
        val gatt = SynchronousGatt(device)
        try {
            val state = gatt.connectGatt(context, false, BluetoothDevice.TRANSPORT_LE, timeout.connect)
            // A connection counts only when the state is connected and the status is success.
            if (state.newState != BluetoothGatt.STATE_CONNECTED || state.status != BluetoothGatt.GATT_SUCCESS) {
                throw GattException("Connection failed (status ${state.status})", GattException.GATT_UNSUCCESSFUL)
            }
            // onConnected is called before the cancel check, so it can still run after a cancel
            // made during the connect.
            onConnected()
            checkCancelled(cancelled)
            val discovered = gatt.discoverServices(timeout.discover)
            if (discovered.status != BluetoothGatt.GATT_SUCCESS) {
                throw GattException("Service discovery failed (status ${discovered.status})", GattException.GATT_UNSUCCESSFUL)
            }
            val service = discovered.getService(SERVICE)
                ?: throw GattException("Gateway service missing", GattException.GATT_UNEXPECTED_RESULT)
            val rx = service.getCharacteristic(RX)
                ?: throw GattException("RX characteristic missing", GattException.GATT_UNEXPECTED_RESULT)
            val tx = service.getCharacteristic(TX)
                ?: throw GattException("TX characteristic missing", GattException.GATT_UNEXPECTED_RESULT)
            // Notifications are enabled before any write so that an answer that comes quickly is
            // not missed.
            checkStatus(gatt.enableNotification(tx, timeout.write).status, "Enabling notifications")
            // For example, 45 bytes go out as chunks at offsets 0, 20 and 40, the last one 5 bytes
            // long. An empty request writes nothing but still waits for an answer.
            for (offset in request.indices step CHUNK) {
                checkCancelled(cancelled)
                val chunk = request.copyOfRange(offset, minOf(offset + CHUNK, request.size))
                checkStatus(gatt.writeCharacteristic(rx, chunk, timeout.write).status, "Write")
            }
            return try {
                gatt.awaitNotification(tx, timeout.awaitNotify)
            } catch (e: TimeoutException) {
                throw GattException("No answer from gateway", GattException.GATT_NO_RESULT)
            }
        } finally {
            // Each cleanup step has its own try, so close still runs when disconnect throws, and
            // no cleanup error hides the original one.
            try {
                gatt.disconnect(timeout.disconnect)
            } catch (ignored: Exception) {
            }
            try {
                gatt.close()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun checkStatus(status: Int, step: String) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            throw GattException("$step failed (status $status)", GattException.GATT_UNSUCCESSFUL)
        }
    }

    private fun checkCancelled(cancelled: AtomicBoolean) {
        // This IOException becomes GATT_DISCONNECTED in toGattException, but it is not reported,
        // because the flag is already set.
        if (cancelled.get()) throw IOException("Cancelled")
    }

    private fun toGattException(e: Exception): Exception {
        Timber.w(e, "GATT exchange failed")
        return when (e) {
            is GattException -> e
            is TimeoutException -> GattException(e.message ?: "Timeout", GattException.GATT_TIMEOUT)
            is IOException -> GattException(e.message ?: "Disconnected", GattException.GATT_DISCONNECTED)
            else -> e
        }
    }

    companion object {
        /**
         * These identifiers must match the service and characteristics the gateway offers, or the
         * exchange fails with GATT_UNEXPECTED_RESULT.
         */
        val SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val RX: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val TX: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
        private const val CHUNK = 20
    }
}
