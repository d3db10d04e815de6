package com.dalronor.smartspaces.backend.transport

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Learns the backend's clock from the Date header of live answers, so messages for locks can be
 * stamped with server time even when the phone's clock is off. The offset is kept across runs.
 */
class ServerTimeInterceptor(private val preferences: SharedPreferences) : Interceptor {

    /**
     * Volatile because intercept runs on OkHttp's call threads while now() may be read on any
     * thread. Until a Date header arrives, the offset saved by an earlier run is used (0 if none).
     */
    @Volatile
    private var offset: Long = preferences.getLong(KEY, 0L)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val serverDate = response.headers.getDate("Date")
        if (serverDate != null) {
            // The Date header has second precision, so the offset is only updated beyond that.
            val newOffset = serverDate.time - System.currentTimeMillis()
            // Example: Date 12:00:05 read at phone time 12:00:02.400 gives 2600 ms. It replaces a
            // stored 2000 only if they differ by more than 1000 ms, so sub-second jitter never
            // rewrites the preferences.
            if (Math.abs(newOffset - offset) > 1000) {
                offset = newOffset
                preferences.edit().putLong(KEY, newOffset).apply()
            }
        }
        return response
    }

    /** Server time, epoch ms. */
    fun now(): Long = System.currentTimeMillis() + offset

    companion object {
        private const val KEY = "server-time-offset"
    }
}
