// Stand-in for the maker's com.dalronor.libs.time library (not served by any registry):
// wall-clock time and stopwatches.
package com.dalronor.libs.time

object Time {

    /** Milliseconds since the epoch; Kotlin callers use both `Time.epochTime` and `Time.getEpochTime()`. */
    val epochTime: Long
        @JvmStatic get() = System.currentTimeMillis()

    @JvmStatic
    @JvmName("epochTimeMillis")
    fun getEpochTime(): Long = System.currentTimeMillis()

    /** Starts a stopwatch. */
    @JvmStatic
    fun elapsed(): ElapsedTime = ElapsedTime()
}
