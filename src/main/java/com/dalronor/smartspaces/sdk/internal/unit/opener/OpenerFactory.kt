/*
 * Runs each opening as an Opening observable. start publishes Searching, listens to the caller's
 * signal and runs a FindScanStep obtained from Koin. A Found result moves on to Connecting, builds
 * the GatewayChannel or BlueIdChannel that matches the scan object and starts it; that channel's
 * response finishes the opening. finish runs once: it removes the opening from running, saves its
 * statistics and publishes SUCCESS or FAIL. A logout cancels the signal of every running opening,
 * and that cancels whichever step is current.
 */
package com.dalronor.smartspaces.sdk.internal.unit.opener

import com.dalronor.observable.Cancellation
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.OpeningProgress
import com.dalronor.smartspaces.sdk.exception.LoggedOutException
import com.dalronor.smartspaces.sdk.internal.ble.gatt.GattManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdInterface
import com.dalronor.smartspaces.sdk.internal.dependencies.SmartspacesKoinComponent
import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails
import com.dalronor.smartspaces.sdk.model.IotUnit
import java.util.Collections
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Runs openings: find the unit's advertisement (Searching), then open it through the channel of
 * its kind (Connecting): a gateway over GATT, or a BlueID lock through the BlueID SDK. The
 * caller's signal or a logout cancels the step in progress.
 */
internal class OpenerFactory(
    private val backend: Backend,
    private val gattManager: GattManager,
    private val blueId: BlueIdInterface,
    private val logoutEvent: Cancellation
) : SmartspacesKoinComponent {

    /**
     * Openings not yet finished; a logout walks a copy of the set.
     */
    private val running: MutableSet<Opening> = Collections.synchronizedSet(mutableSetOf())

    init {
        logoutEvent.onCancelled {
            // Copied under the set's lock because cancelling can lead to finish, which removes
            // from the set.
            synchronized(running) { running.toList() }.forEach { it.signal.cancel(LoggedOutException("UnitController")) }
        }
    }

    fun open(unit: IotUnit, signal: CancellationSignal): ObservableData<Response<IotUnit, OpeningProgress>> =
        Opening(unit, signal).also {
            // Added before start, so a logout during the first step already reaches this opening.
            running.add(it)
            it.start()
        }

    private inner class Opening(
        private val unit: IotUnit,
        val signal: CancellationSignal
    ) : ObservableData<Response<IotUnit, OpeningProgress>>() {

        /**
         * The channel name is chosen from the unit's connection details, before the scan shows
         * which kind of advertisement was found.
         */
        private val statistics = ChannelStats(
            unit.id,
            if (unit.connectionDetails is ConnectionDetails.Gateway) GatewayChannel.NAME else BlueIdChannel.NAME
        )

        @Volatile
        private var step: Cancelable? = null

        @Volatile
        private var finished = false

        /**
         * Cancels the current step, whose own result then finishes the opening; with no step yet,
         * finishes directly with the exception.
         */
        private val onCancel: (Exception) -> Unit = { exception -> step?.cancel(exception) ?: finish(null, exception) }

        fun start() {
            value = Response(Response.Status.EXECUTING, progress = OpeningProgress.Searching)
            // Subscribed after Searching is published, and removed again in finish.
            signal.onCancel(onCancel)
            // Obtained from Koin with the unit and this opening's statistics as parameters.
            val find = getKoin().get<FindScanStep>(parameters = { parametersOf(unit, statistics) })
            // Set before find.start, so a cancel during the search reaches the step.
            step = find
            find.observe { result ->
                when (result) {
                    is FindScanStep.Result.Found -> connect(result.scanObject)
                    is FindScanStep.Result.Failed -> finish(null, result.exception)
                    // A null value is ignored.
                    null -> Unit
                }
            }
            find.start()
        }

        private fun connect(scanObject: BleScanObject) {
            // A cancel or logout may already have finished the opening before the scan result
            // arrived here.
            if (finished) return
            value = Response(Response.Status.EXECUTING, progress = OpeningProgress.Connecting)
            val channel = when (scanObject) {
                is BleScanObject.Gateway -> GatewayChannel(unit, scanObject, backend, gattManager, statistics)
                is BleScanObject.BlueId -> BlueIdChannel(scanObject, blueId, statistics)
            }
            step = channel
            // Null is ignored; the first non-null response finishes the opening.
            channel.observe { response -> if (response != null) finish(response, null) }
            when (channel) {
                is GatewayChannel -> channel.start()
                is BlueIdChannel -> channel.start()
            }
            // A cancel that came while the channel was being made reaches it now.
            signal.exception?.let { channel.cancel(it) }
        }

        @Synchronized
        private fun finish(response: ChannelResponse?, exception: Exception?) {
            // Both the find step and a channel can call in; only the first call counts.
            if (finished) return
            finished = true
            running.remove(this)
            signal.removeOnCancel(onCancel)
            // Example: a find step that fails because the caller cancelled has no response and a
            // cancelled signal, so it is logged as CANCELLED rather than FAILED.
            val result = when (response) {
                is ChannelResponse.Approved -> "APPROVED"
                is ChannelResponse.Denied -> "DENIED"
                is ChannelResponse.UserCancelled -> "CANCELLED"
                else -> if (exception != null && signal.isCanceled) "CANCELLED" else "FAILED"
            }
            Timber.d("Opening of ${unit.id} ended: $result, $statistics")
            // Statistics are saved for every ending, whatever the result.
            backend.saveStatistics(statistics.toEntry(result))
            // Only Approved is a success; an opening ended without a channel response fails with
            // the step's exception.
            value = when (response) {
                is ChannelResponse.Approved -> Response(Response.Status.SUCCESS, unit)
                is ChannelResponse.Fail -> Response(Response.Status.FAIL, exception = response.exception)
                null -> Response(Response.Status.FAIL, exception = exception)
            }
        }
    }
}
