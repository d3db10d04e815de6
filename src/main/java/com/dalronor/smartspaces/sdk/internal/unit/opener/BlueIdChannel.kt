/*
 * Opens a BlueID lock through BlueIdInterface and turns the callback into one ChannelResponse. No
 * exception gives Approved, a BlueIdAuthorizationException gives Denied, and any other exception
 * gives CommunicationFail. cancel forwards to the running operation and reports UserCancelled.
 * Only the first response is published.
 */
package com.dalronor.smartspaces.sdk.internal.unit.opener

import com.dalronor.smartspaces.sdk.exception.BlueIdAuthorizationException
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdInterface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens a BlueID lock through the BlueID SDK, with the lock device the scan found.
 */
internal class BlueIdChannel(
    private val lock: BleScanObject.BlueId,
    private val blueId: BlueIdInterface,
    private val statistics: ChannelStats
) : Channel() {

    /**
     * Guards finish so that the callback and cancel cannot both set a value.
     */
    private val done = AtomicBoolean(false)
    private var operation: Cancelable? = null

    fun start() {
        // The callback stores the time since the opening began as connectMillis, so that time
        // includes the scan.
        operation = blueId.open(lock.deviceName, lock.current.device) { exception ->
            statistics.connectMillis = statistics.elapsed()
            finish(
                when (exception) {
                    null -> ChannelResponse.Approved(now(), statistics)
                    is BlueIdAuthorizationException -> ChannelResponse.Denied(now(), statistics, exception)
                    else -> ChannelResponse.CommunicationFail(now(), statistics, exception)
                }
            )
        }
    }

    override fun cancel(exception: Exception) {
        operation?.cancel(exception)
        // Reported even if the operation calls back afterwards; done keeps only the first
        // response.
        finish(ChannelResponse.UserCancelled(now(), statistics, exception))
    }

    private fun finish(response: ChannelResponse) {
        if (done.compareAndSet(false, true)) value = response
    }

    private fun now() = System.currentTimeMillis()

    companion object {
        const val NAME = "blueid"
    }
}
