/*
 * Finds the unit's advertisement for an opening. start arms a timeout on its own handler and asks
 * the scan manager for the first scan object that matches the unit. Whichever comes first of a
 * match, the timeout or cancel ends the step. finish removes the timeout, cancels the search and
 * publishes Found or Failed once.
 */
package com.dalronor.smartspaces.sdk.internal.unit.opener

import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.sdk.internal.HandlerWrapper
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import com.dalronor.smartspaces.sdk.internal.unit.matches
import com.dalronor.smartspaces.sdk.model.IotUnit
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Looks for the unit's advertisement (already in the scan list, or the next matching scan) for
 * up to BleScanManager.TIMEOUT. Ends with Found or Failed; records the time it took.
 */
internal class FindScanStep(
    private val unit: IotUnit,
    private val statistics: ChannelStats,
    private val scanManager: BleScanManager,
    handlerWrapper: HandlerWrapper
) : ObservableData<FindScanStep.Result>(), Cancelable {

    sealed class Result {
        class Found(val scanObject: BleScanObject) : Result()
        class Failed(val exception: Exception) : Result()
    }

    private val handler = handlerWrapper.createHandler()
    private val done = AtomicBoolean(false)
    private var find: Cancelable? = null
    /**
     * Fails with an IOException that names the unit by its displayName.
     */
    private val timeout = Runnable { finish(Result.Failed(IOException("${unit.displayName} is not in range"))) }

    fun start() {
        handler.postDelayed(timeout, BleScanManager.TIMEOUT)
        // A null result is ignored, so without a match only the timeout or cancel ends the step; a
        // match records the scan time and the RSSI of its current reading.
        val search = scanManager.findFirst({ scanObject -> scanObject.takeIf { unit.matches(it) } }) { found, elapsed ->
            if (found != null) {
                statistics.scanMillis = elapsed
                statistics.rssi = found.current.rssi
                finish(Result.Found(found))
            }
        }
        // The step may already be done (a quick match, or a cancel) before find is set; the lock
        // shared with finish makes sure the search is cancelled either way.
        synchronized(this) {
            if (done.get()) search.cancel() else find = search
        }
    }

    override fun cancel(exception: Exception) {
        finish(Result.Failed(exception))
    }

    private fun finish(result: Result) {
        // Only the first result counts; later calls return here.
        if (!done.compareAndSet(false, true)) return
        handler.removeCallbacks(timeout)
        synchronized(this) { find?.cancel() }
        value = result
    }
}
