/*
 * Finds the first scan object that matcher maps to non-null and reports it with the milliseconds
 * elapsed since construction. init first checks the current scan list; only if nothing matches
 * does it register with CoreBleScanner and parse live results. isDone makes live matching report
 * once and then unregister, and cancel just unregisters.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.os.SystemClock

import com.dalronor.observable.ObservableData

import java.util.concurrent.atomic.AtomicBoolean

import no.nordicsemi.android.support.v18.scanner.ScanResult

class FindScan<T>(
    private val core: CoreBleScanner,
    private val calibration: BaseCalibration,
    observableScanList: ObservableData<List<BleScanObject>>,
    private val matcher: (BleScanObject) -> T?,
    private val onResult: (T, Long) -> Unit
) : Cancelable {
    /**
     * Uses elapsedRealtime, which is monotonic, so elapsed times are unaffected by wall-clock
     * changes.
     */
    private val startSearch = SystemClock.elapsedRealtime()
    private var isDone = AtomicBoolean(false)

    private val callback = object : CoreBleScanner.Callback {
        override fun onScanResult(result: ScanResult) {
            if (isDone.get()) return
            val scanObject = BleScanObjectParser.parseObject(result, calibration = calibration)
            val productScanResult = scanObject?.let {
                matcher(scanObject)
            }
            if (productScanResult != null) {
                // If two results match concurrently, only the first to flip isDone reports and
                // unregisters.
                if (isDone.compareAndSet(false, true)) {
                    onResult(productScanResult, elapsed())
                    core.removeCallback(this)
                }
            }
        }
    }

    /**
     * A cached match calls onResult synchronously, before the constructor returns, and no callback
     * is ever registered.
     */
    init {
        var match: T? = null
        observableScanList.value?.forEach {
            // Keeps the first non-null match; later items are iterated but not passed to matcher.
            if (match == null) {
                match = matcher(it)
            }
        }
        if (match != null) {
            onResult(match!!, elapsed())
        } else {
            core.addCallback(callback)
        }
    }

    private fun elapsed() = SystemClock.elapsedRealtime() - startSearch

    /**
     * Only unregisters, so onResult is not called after cancel.
     */
    override fun cancel(exception: Exception) {
        core.removeCallback(callback)
    }
}
