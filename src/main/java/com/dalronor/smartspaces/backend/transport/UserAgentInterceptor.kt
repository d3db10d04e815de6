/*
 * Sets the User-Agent header on each request passing through this OkHttp interceptor, using a
 * string built once from the app's package name, version name and device build details. init must
 * run first, because it fills USER_AGENT, which the constructor logs and intercept reads.
 */
package com.dalronor.smartspaces.backend.transport

import android.content.Context
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class UserAgentInterceptor private constructor() : Interceptor {

    companion object {
        lateinit var USER_AGENT: String

        fun init(context: Context): UserAgentInterceptor {
            USER_AGENT = "${context.packageName}/${context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName}(AndroidVersion ${Build.VERSION.RELEASE}; API-${Build.VERSION.SDK_INT}; ${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL})"

            return UserAgentInterceptor()
        }
    }

    init {
        Timber.i("User-Agent: $USER_AGENT")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", USER_AGENT)
            .build()

        return chain.proceed(request)
    }
}
