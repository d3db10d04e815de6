package com.dalronor.smartspaces.sdk.internal.unit.opener

import android.os.SystemClock
import com.dalronor.smartspaces.backend.storage.StatisticsEntry

/**
 * Timings of one opening: how long finding the lock's advertisement and connecting took, and
 * the signal strength it was found with. Kept for upload to the backend.
 */
class ChannelStats(val lockId: String, val channel: String) {

    /**
     * Wall-clock time for the record; durations use elapsedRealtime so clock changes do not skew
     * them.
     */
    val startedAt: Long = System.currentTimeMillis()
    private val startedElapsed = SystemClock.elapsedRealtime()

    /**
     * Written from scan and channel callbacks and read when the opening ends; volatile so those
     * reads see the writes.
     */
    @Volatile
    var scanMillis: Long? = null

    @Volatile
    var connectMillis: Long? = null

    @Volatile
    var rssi: Int? = null

    /** ms since the opening started */
    fun elapsed(): Long = SystemClock.elapsedRealtime() - startedElapsed

    /**
     * totalMillis is measured when the entry is built.
     */
    internal fun toEntry(result: String) =
        StatisticsEntry(
            lockId = lockId,
            channel = channel,
            startedAt = startedAt,
            scanMillis = scanMillis,
            connectMillis = connectMillis,
            totalMillis = elapsed(),
            rssi = rssi,
            result = result
        )

    override fun toString() = "ChannelStats($lockId, $channel, scan=$scanMillis, connect=$connectMillis, total=${elapsed()}, rssi=$rssi)"
}
