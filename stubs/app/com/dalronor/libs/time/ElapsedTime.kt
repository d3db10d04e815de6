// Stand-in for the maker's com.dalronor.libs.time library (not served by any registry):
// a stopwatch on the monotonic clock.
package com.dalronor.libs.time

class ElapsedTime internal constructor() {
    private val startNanos = System.nanoTime()

    /** Milliseconds since this stopwatch was started by [Time.elapsed]. */
    fun elapsed(): Long = (System.nanoTime() - startNanos) / 1_000_000
}
