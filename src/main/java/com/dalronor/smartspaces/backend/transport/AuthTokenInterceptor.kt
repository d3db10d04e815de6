package com.dalronor.smartspaces.backend.transport

import com.dalronor.smartspaces.backend.observables.ObservableAuthToken
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the bearer token to requests that have no Authorization of their own. A 401 answer to a
 * request that carried the token means the backend dropped the session.
 */
class AuthTokenInterceptor(private val authToken: ObservableAuthToken) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authToken.accessToken
        // With no token, or with an Authorization header the caller already set, the request goes
        // out unchanged and a 401 never reaches onUnauthorized.
        if (token == null || request.header(HEADER) != null) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request.newBuilder().header(HEADER, "Bearer $token").build())
        if (response.code == 401) {
            // This passes the token that was sent, which is not necessarily the current one.
            authToken.onUnauthorized(token)
        }
        return response
    }

    companion object {
        private const val HEADER = "Authorization"
    }
}
