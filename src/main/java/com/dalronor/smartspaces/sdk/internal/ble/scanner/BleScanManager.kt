/*
 * Groups the BLE scanning pieces behind one object: a CoreBleScanner restricted to gateway and
 * blueId filters, a BaseCalibration, and an observable scan list fed by both. All instances share
 * one background HandlerThread and its Handler from the companion. findFirst wraps a FindScan over
 * the same core, list and calibration as a Cancelable. Start, stop and status go straight to the
 * core scanner.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock

import com.dalronor.observable.ObservableData

import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult

typealias FindMatcher<T> = (ble: BleScanObject) -> T?
typealias OnMatchFound<T> = (data: T, rssi: Long) -> Unit

internal class BleScanManager(context: Context) {

    private val core = CoreBleScanner(context.applicationContext, filters, handler)
    private val calibration: BaseCalibration = BaseCalibration.build(context)
    val scanList: ObservableData<List<BleScanObject>>

    val scanStatus: ObservableData<Status>
        get() = core.status

    fun <T> findFirst(matcher: FindMatcher<T>, onResult: OnMatchFound<T?>): Cancelable {
        return FindScan(core, calibration, scanList, matcher, onResult)
    }

    fun stopBluetoothScanning() {
        core.stopScanning()
    }

    fun startBluetoothScanning() {
        core.startScanning()
    }

    fun getBaseCalibration(): BaseCalibration = calibration

    internal companion object {
        /**
         * Started once when the companion initializes and never quit, so every manager posts to
         * the same thread.
         */
        private val ht = HandlerThread("ble-scanner", 1).apply { start() }
        private val handlerDelegate = lazy { Handler(ht.looper) }

        private val filters: List<ScanFilter> = listOf(BleScanObjectParser.gatewayFilter, BleScanObjectParser.blueIdFilter)

        const val TIMEOUT = 7_000L

        // converts a scan timestamp (elapsed realtime in nanos) to wall-clock millis
        private fun nanoToMillis(nanos: Long): Long = System.currentTimeMillis() - SystemClock.elapsedRealtime() + nanos / 1_000_000

        /**
         * Scan seen 8,000 ms before now: 8,000 > 7,000, so timed out; seen 5,000 ms before: not
         * timed out.
         */
        fun isTimedOut(scan: ScanResult, now: Long, timeout: Long = TIMEOUT) = nanoToMillis(scan.timestampNanos) + timeout < now

        val handler: Handler
            get() = handlerDelegate.value!!
    }

    /**
     * Kotlin runs initializers in declaration order, so core and calibration are ready here.
     */
    init {
        scanList = BleScanner(core, calibration, handler)
    }
}
