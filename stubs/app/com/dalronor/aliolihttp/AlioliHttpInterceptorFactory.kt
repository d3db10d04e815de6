// Stand-in for the maker's com.dalronor.aliolihttp library (not served by any registry):
// an OkHttp interceptor for inspecting HTTP traffic.
package com.dalronor.aliolihttp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

object AlioliHttpInterceptorFactory {

    /**
     * A pass-through interceptor: requests and responses are not changed. In debuggable builds it
     * logs each call (method, URL, status code, duration) to logcat.
     */
    @JvmStatic
    fun create(context: Context): Interceptor {
        val debuggable = (context.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                if (!debuggable) return chain.proceed(request)
                val start = System.nanoTime()
                try {
                    val response = chain.proceed(request)
                    Log.d(TAG, "${request.method} ${request.url} -> ${response.code} in ${(System.nanoTime() - start) / 1_000_000} ms")
                    return response
                } catch (e: Exception) {
                    Log.d(TAG, "${request.method} ${request.url} failed: $e")
                    throw e
                }
            }
        }
    }

    private const val TAG = "AlioliHttp"
}
