// Stand-in for the maker's com.dalronor.common library (not served by any registry):
// a per-key debounce (leading edge).
package com.dalronor.common

import android.os.SystemClock
import java.util.HashMap

object Debounce {

    private val lastAccepted = HashMap<String, Long>()

    /**
     * Returns false and starts a new window of [intervalMillis] if the last accepted call for [key]
     * is at least that long ago (or there was none); returns true, meaning skip, inside the window.
     * Uses SystemClock.elapsedRealtime(), the clock Handler delays run on.
     */
    @JvmStatic
    fun debounce(key: String, intervalMillis: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        synchronized(lastAccepted) {
            val last = lastAccepted[key]
            if (last != null && now - last < intervalMillis) {
                return true
            }
            lastAccepted[key] = now
            return false
        }
    }
}
