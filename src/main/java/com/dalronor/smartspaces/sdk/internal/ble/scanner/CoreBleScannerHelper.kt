/*
 * Decides when the compat scanner really starts, stops or restarts, and maps its inputs to a
 * Status. update is the single entry point: it returns null if the inputs equal the previous call,
 * otherwise it acts and reports a status. On Android N and later, ScanLimitNougat tracks the
 * remaining starts, and when none are left a start is deferred by increaseIn. Stops are delayed,
 * and pending start/stop runnables are cancelled before each action so only the latest decision
 * runs. actualScanStatus ensures startScan and stopScan are issued only when the state actually
 * changes.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.os.Build
import android.os.Handler

import kotlin.math.max

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings

import timber.log.Timber

class CoreBleScannerHelper(
    private val filters: List<ScanFilter>?,
    private val settings: ScanSettings,
    private val callback: ScanCallback,
    private val scanner: BluetoothLeScannerCompat,
    private val handler: Handler,
    private val isBluetoothOn: () -> Boolean
) {
    companion object {
        private const val stopDelay = 7669L
        /**
         * True on API 24 and later, the only case in which scanLimits exists.
         */
        private val isAffected = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * Null until the first update. A Boolean compared with null is unequal, so the first call
     * always counts as a change.
     */
    private var lastHasCallback: Boolean? = null
    private var lastHasLocationPermission: Boolean? = null
    private var lastIsBluetoothOn: Boolean? = null
    private var lastIsLocationEnabled: Boolean? = null
    private var lastBluetoothError: Int? = null
    private var lastClientRequest: Boolean? = null

    private val scanLimits: ScanLimitNougat? = if (isAffected) ScanLimitNougat() else null
    /**
     * True between a real startScan and its matching stopScan.
     */
    private var actualScanStatus = false
    /**
     * Set when Bluetooth goes off while scanning. actualScanStatus stays true in that case, so
     * without a restart scanStartExecution would skip the new start once Bluetooth returns.
     */
    private var needsReStart = false

    fun update(
        hasCallback: Boolean,
        hasLocationPermission: Boolean,
        isBluetoothOn: Boolean,
        isLocationEnabled: Boolean,
        bluetoothError: Int,
        clientRequest: Boolean
    ): Status? {
        if (didNotChange(hasCallback, hasLocationPermission, isBluetoothOn, isLocationEnabled, bluetoothError, clientRequest)) {
            return null
        }
        this.lastHasCallback = hasCallback
        this.lastHasLocationPermission = hasLocationPermission
        this.lastIsBluetoothOn = isBluetoothOn
        this.lastIsLocationEnabled = isLocationEnabled
        this.lastBluetoothError = bluetoothError
        this.lastClientRequest = clientRequest
        Timber.d("Scan update: hasCallback=$hasCallback, hasLocationPermission=$hasLocationPermission, isBluetoothOn=$isBluetoothOn, isLocationEnabled=$isLocationEnabled, bluetoothError=$bluetoothError, clientRequest=$clientRequest")
        if (actualScanStatus && !isBluetoothOn) {
            Timber.d("Bluetooth turned off while scanning, needs restart next time")
            needsReStart = true
        }
        // While Bluetooth is off nothing is scheduled or stopped; only the status is computed.
        // isLocationEnabled never affects start/stop, only the returned status.
        if (isBluetoothOn) {
            // A client stop cancels pending runnables and stops immediately, unlike the delayed
            // scanStop.
            if (!clientRequest) {
                removeCallbacks()
                scanStopExecution()
            } else {
                if (hasCallback && hasLocationPermission) {
                    // A non-zero error forces a stop-then-start on each changed update. For
                    // example, error 2 arriving with callbacks and permission present restarts the
                    // scan.
                    if (needsReStart || bluetoothError != 0) {
                        needsReStart = false
                        scanReStart()
                    } else {
                        scanStart()
                    }
                } else {
                    scanStop()
                }
            }
        }

        // Branch order sets priority. For example, error 2 with Bluetooth off yields
        // BluetoothError(2), not BLUETOOTH_IS_OFF.
        return when {
            bluetoothError != 0 -> Status.BluetoothError(bluetoothError)
            !hasLocationPermission -> Status.NotScanning(Reason.NO_LOCATION_PERMISSION)
            !isBluetoothOn -> Status.NotScanning(Reason.BLUETOOTH_IS_OFF)
            !isLocationEnabled -> Status.NotScanning(Reason.NO_LOCATION_SERVICES)
            !clientRequest -> Status.NotScanning(Reason.CLIENT_REQUEST)
            !hasCallback -> Status.NotScanning(Reason.NO_CALLBACKS)
            else -> Status.Scanning
        }
    }

    private fun didNotChange(
        hasCallback: Boolean,
        hasLocationPermission: Boolean,
        isBluetoothOn: Boolean,
        isLocationEnabled: Boolean,
        bluetoothError: Int,
        clientRequest: Boolean
    ) = hasCallback == lastHasCallback &&
        hasLocationPermission == lastHasLocationPermission &&
        isBluetoothOn == lastIsBluetoothOn &&
        isLocationEnabled == lastIsLocationEnabled &&
        lastBluetoothError != null &&
        bluetoothError == lastBluetoothError &&
        clientRequest == lastClientRequest

    /**
     * With a limit of Limit(0, 5000), the start is posted 5000 ms later. With starts left, or
     * before Android N, it runs at once.
     */
    internal fun scanStart() {
        removeCallbacks()
        val startLimit = scanLimits?.startDelay
        if (startLimit != null && startLimit.startsLeft <= 0) {
            Timber.d("Scheduling start to scan in ${startLimit.increaseIn}ms")
            handler.postDelayed(startRunnable, startLimit.increaseIn)
        } else {
            scanStartExecution()
        }
    }

    /**
     * The delay is 0 before Android N. With no starts left it waits the longer of increaseIn and
     * stopDelay, so with increaseIn 30000 the stop runs after 30000 ms.
     */
    internal fun scanStop() {
        removeCallbacks()
        val startLimit = scanLimits?.startDelay
        val delay = when {
            startLimit == null -> 0L
            startLimit.startsLeft == 0 -> max(startLimit.increaseIn, stopDelay)
            else -> stopDelay
        }
        Timber.d("Scheduling scanner stop in ${delay}ms")
        handler.postDelayed(stopRunnable, delay)
    }

    /**
     * Stops immediately, then starts subject to the start limit.
     */
    internal fun scanReStart() {
        removeCallbacks()
        scanStopExecution()
        scanStart()
    }

    /**
     * Cancels both pending actions, so a queued stop cannot run after a newer start, or the
     * reverse.
     */
    private fun removeCallbacks() {
        handler.removeCallbacks(startRunnable)
        handler.removeCallbacks(stopRunnable)
    }

    private val startRunnable = Runnable {
        scanStartExecution()
    }
    private val stopRunnable = Runnable {
        scanStopExecution()
    }

    /**
     * Runs only if Bluetooth is on and no scan is active. Each real start is recorded with
     * scanLimits, and results are delivered on the handler.
     */
    private fun scanStartExecution() {
        if (isBluetoothOn() && !actualScanStatus) {
            Timber.d("Starting scanner for real")
            scanner.startScan(filters, settings, callback, handler)
            scanLimits?.onAfterStart()
            actualScanStatus = true
        }
    }

    internal fun scanStopExecution() {
        if (isBluetoothOn() && actualScanStatus) {
            Timber.d("Stopping scanner for real")
            scanner.stopScan(callback)
            actualScanStatus = false
        }
    }
}
