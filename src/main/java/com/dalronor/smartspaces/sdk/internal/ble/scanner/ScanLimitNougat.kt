package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.os.SystemClock

/**
 * Since Android 7 an app that starts scanning more than 5 times in 30 seconds gets no results
 * (silently). This counts the recent starts so the next one can wait until it is allowed.
 */
class ScanLimitNougat {

    private val starts = ArrayDeque<Long>()

    /** Null while no start counts against the limit. */
    val startDelay: Limit?
        @Synchronized get() {
            val now = SystemClock.elapsedRealtime()
            prune(now)
            // Example: 3 starts, the oldest at 10000, and now 20000 gives Limit(2, 20500).
            val oldest = starts.firstOrNull() ?: return null
            return Limit(MAX_STARTS - starts.size, oldest + WINDOW + MARGIN - now)
        }

    @Synchronized
    fun onAfterStart() {
        val now = SystemClock.elapsedRealtime()
        prune(now)
        starts.addLast(now)
    }

    private fun prune(now: Long) {
        // A start counts for WINDOW plus MARGIN, half a second longer than the 30 s window.
        while (starts.isNotEmpty() && starts.first() + WINDOW + MARGIN <= now) {
            starts.removeFirst()
        }
    }

    private companion object {
        const val MAX_STARTS = 5
        const val WINDOW = 30_000L
        const val MARGIN = 500L
    }
}
