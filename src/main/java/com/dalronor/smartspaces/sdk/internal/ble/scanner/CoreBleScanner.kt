/*
 * Combines the scan prerequisites into one observable status and passes filtered scan results to
 * registered callbacks. The prerequisites are location permission, Bluetooth and location state,
 * whether any callback is registered, client start/stop requests and the last scan error. A change
 * in any of these runs one shared observer, which hands all current values to
 * CoreBleScannerHelper. The helper starts or stops the real scan and returns a new Status, or null
 * when nothing changed. The scan callback built here feeds results back, clearing the error on
 * each result.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.content.Context
import android.os.Handler

import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.MutableObservableData
import com.dalronor.observable.ObservableData

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

import timber.log.Timber

class CoreBleScanner(
    context: Context,
    filters: List<ScanFilter>?,
    handler: Handler
) {
    interface Callback {
        fun onScanResult(result: ScanResult)
    }

    companion object {
        /**
         * A lambda rather than a value, so the helper reads the Bluetooth state each time it
         * checks instead of a copy taken at construction.
         */
        private val isBluetoothOn = { BluetoothEnabledObservableData.isBluetoothOn() }
        private val SETTINGS = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setUseHardwareFilteringIfSupported(false)
            .build()

        /**
         * Rejects null results, results without a device or scan record, and non-negative RSSI.
         * For example, rssi -70 with a record passes, while rssi 0 is rejected.
         */
        private fun isGoodScan(scanResult: ScanResult?): Boolean {
            if (scanResult == null || scanResult.device == null) {
                return false
            }

            val rssi = scanResult.rssi
            if (rssi >= 0) {
                return false
            }
            return scanResult.scanRecord != null
        }
    }

    /**
     * initScannerCallback's callback touches bluetoothError, status and callbacks only when a
     * result arrives, so it is fine that those fields are initialized after this line.
     */
    private val scanner = CoreBleScannerHelper(filters, SETTINGS, initScannerCallback(), BluetoothLeScannerCompat.getScanner(), handler, isBluetoothOn)
    private val locationPermission = LocationPermissionObservableData(context)
    private val bluetoothEnabled = BluetoothEnabledObservableData(context)
    private val locationEnabled = LocationEnabledObservableData(context)

    private val hasCallbacks: MutableObservableData<Boolean> = MutableObservableData()
    private val bluetoothError: MutableObservableData<Int> = MutableObservableData()
    /**
     * Starts as true, so scanning counts as requested until stopScanning is called.
     */
    private val startStopRequests: MutableObservableData<Boolean> = MutableObservableData<Boolean>().apply {
        value = true
    }
    /**
     * Guarded by synchronizing on the list itself, both in add/remove and when copying it for
     * dispatch.
     */
    private val callbacks: MutableList<Callback> = mutableListOf()

    private val statusObserver = { status: Status ->
        Timber.d("New scanner status is $status")
    }

    /**
     * initStatus reads startStopRequests, the source fields and scanner, so this declaration must
     * stay below them.
     */
    val status: ObservableData<Status> = initStatus()

    /**
     * Duplicates are ignored. Only the first registration flips hasCallbacks to true, which
     * re-evaluates status, and attaches statusObserver for logging.
     */
    fun addCallback(callback: Callback) {
        synchronized(callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
                if (callbacks.size == 1) {
                    hasCallbacks.value = true
                    status.observe(statusObserver)
                }
            }
        }
    }

    fun removeCallback(callback: Callback) {
        synchronized(callbacks) {
            // Records whether the list was non-empty before removal. Removing from an empty list
            // then does not push false again, and only the one-to-zero transition detaches
            // statusObserver.
            val calledOnZero = callbacks.isNotEmpty()
            callbacks.remove(callback)
            if (calledOnZero && callbacks.isEmpty()) {
                hasCallbacks.value = false
                status.removeObserver(statusObserver)
            }
        }
    }

    fun startScanning() {
        startStopRequests.value = true
    }

    fun stopScanning() {
        startStopRequests.value = false
    }

    private fun initStatus(): ObservableData<Status> {
        val status = MediatorObservableData<Status>()
        val callStatus = initStatusObserver(status)
        // Every source shares one observer, so any single change recomputes the status from all
        // current values rather than from the one that changed.
        status.addSource(startStopRequests, callStatus)
        status.addSource(hasCallbacks, callStatus)
        status.addSource(bluetoothError, callStatus)
        status.addSource(locationPermission, callStatus)
        status.addSource(bluetoothEnabled, callStatus)
        status.addSource(locationEnabled, callStatus)
        return status
    }

    /**
     * Unset sources count as false and a missing error counts as 0. Status is written only when
     * the helper returns non-null and the result differs. A repeat call with identical inputs
     * returns null and leaves status untouched.
     */
    private fun initStatusObserver(status: MutableObservableData<Status>) = { _: Any? ->
        val newStatus = scanner.update(
            hasCallbacks.value == true,
            locationPermission.value == true,
            bluetoothEnabled.value == true,
            locationEnabled.value == true,
            bluetoothError.value ?: 0,
            startStopRequests.value == true
        )
        if (newStatus != null && newStatus != status.value) {
            status.value = newStatus
        }
    }

    private fun initScannerCallback(): ScanCallback {
        return object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // A successful result clears any earlier error. Writing 0 when it is already 0
                // re-runs the observer, but the helper's change check filters that out.
                bluetoothError.value = 0
                // Results still arriving while the status says not scanning, for example during a
                // delayed stop, are dropped.
                if (status.value is Status.NotScanning) {
                    return
                }
                if (!isGoodScan(result)) {
                    // ignore bad scans
                    return
                }

                // Dispatch works on a copy, so a callback can remove itself during delivery, as
                // FindScan does, without changing the list being iterated.
                val callbackBuffer = synchronized(callbacks) {
                    callbacks.toList()
                }
                callbackBuffer.forEach { it.onScanResult(result) }
            }

            override fun onScanFailed(errorCode: Int) {
                Timber.w("Failed to scan. error code = $errorCode")
                // A non-zero code makes the helper restart the scan and turns the status into
                // BluetoothError with this code.
                bluetoothError.value = errorCode
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) = Unit
        }
    }
}
