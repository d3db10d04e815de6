// Stand-in for the BlueID mobile SDK, the lock vendor's library behind the Smart Spaces SDK's
// BlueId wrapper (not served by any registry). It keeps the device binding and the credentials
// it is given, and "opens" a lock by connecting to it over GATT: success once the connection is
// up, an error code otherwise. The real SDK's cryptographic exchange with the lock is not
// reproduced.
package com.blueid.mobile

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("MissingPermission")
class BlueIdMobile(context: Context) {

    private val context = context.applicationContext
    private val credentials = LinkedHashMap<String, String>()
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    var deviceIdentifier: String? = null
        private set

    val isSetUp: Boolean
        get() = deviceIdentifier != null

    /** Binds this phone to the BlueID identity the operator registered for it. */
    fun setUp(deviceIdentifier: String) {
        this.deviceIdentifier = deviceIdentifier
    }

    /** Stores the credential that lets this phone open the secure object. */
    @Synchronized
    fun storeCredential(secureObjectId: String, credential: String) {
        credentials[secureObjectId] = credential
    }

    @Synchronized
    fun removeCredential(secureObjectId: String) {
        credentials.remove(secureObjectId)
    }

    /** The secure objects this phone holds credentials for. */
    @Synchronized
    fun secureObjectIds(): Set<String> = credentials.keys.toSet()

    /** Forgets the binding and every credential. */
    @Synchronized
    fun reset() {
        deviceIdentifier = null
        credentials.clear()
    }

    /**
     * Opens the secure object through the lock device. The callback runs once, on the main
     * thread, unless the operation is cancelled first.
     */
    fun open(device: BluetoothDevice, secureObjectId: String, timeoutMillis: Long, callback: OpenCallback): Operation {
        val done = AtomicBoolean(false)
        var gatt: BluetoothGatt? = null

        fun finish(errorCode: Int?, message: String) {
            if (!done.compareAndSet(false, true)) return
            handler.post {
                gatt?.let {
                    it.disconnect()
                    it.close()
                }
                if (errorCode == null) callback.onOpened() else callback.onError(errorCode, message)
            }
        }

        val operation = object : Operation {
            override fun cancel() {
                if (done.compareAndSet(false, true)) {
                    handler.post {
                        gatt?.disconnect()
                        gatt?.close()
                    }
                }
            }
        }

        when {
            !isSetUp -> finish(ERROR_NOT_SET_UP, "Device is not set up")
            synchronized(this) { credentials[secureObjectId] } == null ->
                finish(ERROR_NO_CREDENTIAL, "No credential for $secureObjectId")
            else -> {
                handler.postDelayed({ finish(ERROR_TIMEOUT, "Lock did not answer within $timeoutMillis ms") }, timeoutMillis)
                gatt = device.connectGatt(context, false, object : BluetoothGattCallback() {
                    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                            finish(null, "Opened")
                        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                            finish(ERROR_CONNECTION, "Connection to the lock failed (status $status)")
                        }
                    }
                }, BluetoothDevice.TRANSPORT_LE)
                if (gatt == null) finish(ERROR_CONNECTION, "Could not connect to the lock")
            }
        }
        return operation
    }

    interface OpenCallback {
        fun onOpened()

        fun onError(errorCode: Int, message: String)
    }

    interface Operation {
        fun cancel()
    }

    companion object {
        const val ERROR_NOT_SET_UP = 1
        const val ERROR_NO_CREDENTIAL = 2
        const val ERROR_CONNECTION = 3
        const val ERROR_TIMEOUT = 4
    }
}
