/*
 * OkHttp interceptor that sets a header asking the server for Unix epoch milliseconds, replacing
 * any earlier value.
 */
package com.dalronor.smartspaces.backend.transport

import okhttp3.Interceptor
import okhttp3.Response

class ForceServerEpochInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(chain.request().newBuilder().header("X-Using-Unix-Epoch-Milliseconds", "1").build())
  }
}
