/*
 * Uses the same pattern as AwaitAllReady: emissions and the cancellation are reposted to the
 * handler, and the done flag lets only one outcome act. Each check recomputes the closest unit
 * from the current units and scan list, and the first match ends the wait. If no scanned device
 * matches a unit before TIMEOUT, only a log line is written and onUnitFound is never called.
 */
package com.dalronor.smartspaces.sdk.internal.tap

import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.internal.HandlerWrapper
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.unit.UnitParser
import com.dalronor.smartspaces.sdk.internal.unit.matches
import com.dalronor.smartspaces.sdk.model.IotUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Finds the unit the phone was tapped on: the user's unit whose lock has the strongest signal
 * in the scan. Waits for the scan up to TIMEOUT; calls onUnitFound on the main thread.
 */
internal class AwaitClosestUnit(
    private val id: Long,
    private val cancellation: CancellationSignal,
    private val scanManager: BleScanManager,
    private val parser: UnitParser,
    handlerWrapper: HandlerWrapper,
    private val onUnitFound: (IotUnit) -> Unit
) {
    private val handler = handlerWrapper.createHandler()
    private val done = AtomicBoolean(false)
    private val observer: (Any?) -> Unit = { handler.post { check() } }
    private val onCancel: (Exception) -> Unit = { handler.post { stop() } }
    private val timeout = Runnable {
        Timber.d("Tap $id: no unit in range")
        stop()
    }

    init {
        cancellation.onCancel(onCancel)
        handler.postDelayed(timeout, TIMEOUT)
        parser.observe(observer)
        scanManager.scanList.observe(observer)
    }

    private fun check() {
        if (done.get()) return
        Timber.d("Tap $id: ${parser.value?.size} units, ${scanManager.scanList.value?.size} devices in range")
        // An empty scan, an empty unit list or no match returns here and waits for the next
        // emission.
        val unit = closest(parser.value.orEmpty(), scanManager.scanList.value.orEmpty()) ?: return
        if (stop()) {
            Timber.d("Tap $id on ${unit.id}")
            onUnitFound(unit)
        }
    }

    /**
     * Devices are sorted by averageDistance, highest first, and the first device with a matching
     * unit wins. Among units matching that device, the first in parser order is chosen. With
     * devices at -3 and -10 where only the -10 device matches a unit, that unit is returned.
     */
    private fun closest(units: List<IotUnit>, scan: List<BleScanObject>): IotUnit? =
        scan.sortedByDescending { it.averageDistance }
            .firstNotNullOfOrNull { scanObject -> units.firstOrNull { it.matches(scanObject) } }

    private fun stop(): Boolean {
        if (!done.compareAndSet(false, true)) return false
        handler.removeCallbacks(timeout)
        parser.removeObserver(observer)
        scanManager.scanList.removeObserver(observer)
        cancellation.removeOnCancel(onCancel)
        return true
    }

    companion object {
        /**
         * Milliseconds, shorter than AwaitAllReady's 5000.
         */
        const val TIMEOUT = 4000L
    }
}
