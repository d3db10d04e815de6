/*
 * Keeps the latest parsed scan object for each device address and publishes the map as a sorted
 * list while it has observers. Scan callbacks and a self-rescheduling prune task both take the
 * map's lock, drop timed-out entries and then post. Status changes from the core scanner either
 * prune the map or clear the list. The callback and status observer are attached to the core
 * scanner only between onActive and onInactive.
 */
package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.os.Handler
import com.dalronor.common.Debounce
import com.dalronor.observable.ObservableData
import no.nordicsemi.android.support.v18.scanner.ScanResult

internal class BleScanner(
    private val scanner: CoreBleScanner,
    private val calibration: BaseCalibration,
    private val handler: Handler
) : ObservableData<List<BleScanObject>>() {

    private val current: MutableMap<String, BleScanObject> = HashMap()

    /**
     * Reschedules itself before pruning and stops once no observers remain. A stale entry
     * therefore disappears within about REMOVE_OLD ms even when no new scans arrive.
     */
    private val removeOld = object : Runnable {
        override fun run() {
            if (hasObservers()) {
                handler.postDelayed(this, REMOVE_OLD)
                synchronized(current) {
                    removeOld()
                }
                sortAndPost()
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // Drops entries left from an earlier active period with a looser 14000 ms bound. The usual
        // TIMEOUT pruning applies again on the first scan or prune tick.
        removeVeryOld()
        scanner.addCallback(callback)
        scanner.status.observe(status)
        handler.postDelayed(removeOld, REMOVE_OLD)
    }

    override fun onInactive() {
        handler.removeCallbacks(removeOld)
        scanner.status.removeObserver(status)
        scanner.removeCallback(callback)
        super.onInactive()
        // Publishes an empty list after detaching, so an observer that attaches later starts
        // without stale devices.
        setValue(emptyList())
    }

    private fun removeOld() {
        val currentTime = System.currentTimeMillis()
        current.filterInPlace { bleScanObject ->
            isTimedOut(bleScanObject, currentTime)
        }
    }

    private fun removeVeryOld() {
        val currentTime = System.currentTimeMillis()
        current.filterInPlace { bleScanObject ->
            isTimedOut(bleScanObject, currentTime, 14000)
        }
    }

    private fun add(scan: ScanResult) {
        val address = scan.device.address
        // Passing the stored object lets the parser continue its averager. A result that no mapper
        // recognises leaves the map unchanged and does not remove the device.
        BleScanObjectParser.parseObject(scan, current[address], calibration)?.also { current[address] = it }
    }

    private val callback = object : CoreBleScanner.Callback {
        override fun onScanResult(result: ScanResult) {
            synchronized(current) {
                removeOld()
                add(result)
            }
            sortAndPost()
        }
    }

    private val status: (Status) -> Unit = {
        when (it) {
            Status.Scanning -> {
                synchronized(current) {
                    removeOld()
                }
                sortAndPost()
            }
            is Status.NotScanning, is Status.BluetoothError -> value = emptyList()
        }
    }

    private fun sortAndPost() {
        // Posting is skipped while Debounce.debounce returns true for this key and the DEBOUNCE
        // interval, so a burst of scan results does not rebuild the list each time.
        if (!Debounce.debounce("BleScannerImpl.sortAndPost", DEBOUNCE)) {
            val list = synchronized(current) {
                // Negating averageDistance sorts in descending order, so distances 35 and 70 come
                // out as 70, 35.
                current.values.sortedBy { -it.averageDistance }
            }
            value = list
        }
    }

    companion object {
        const val TIMEOUT = 7000L

        private const val DEBOUNCE = 987L
        private const val REMOVE_OLD = 997L

        private fun isTimedOut(scan: BleScanObject, now: Long, timeout: Long = TIMEOUT) = BleScanManager.isTimedOut(scan.current, now, timeout)

        // removes every entry whose value matches the filter
        private inline fun <T> MutableMap<String, T>.filterInPlace(
            filter: (T) -> Boolean
        ) {
            // Removing through the iterator lets the map change during the walk without a
            // ConcurrentModificationException. Every caller here holds the map's lock.
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                if (filter(iterator.next().value)) {
                    iterator.remove()
                }
            }
        }
    }
}
