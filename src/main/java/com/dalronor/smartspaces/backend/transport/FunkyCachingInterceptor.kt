package com.dalronor.smartspaces.backend.transport

import android.content.SharedPreferences
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * An offline cache for GET requests: the network part stores the body of every successful live
 * answer, and the application part answers from that store when the network fails, so the
 * user's units stay usable without a connection. Stored answers carry "X-Funky-Cache: hit".
 */
class FunkyCachingInterceptor(private val preferences: SharedPreferences) {

    val application: Interceptor = Interceptor { chain ->
        val request = chain.request()
        // Other methods are never answered from the store, and their failures pass straight
        // through.
        if (request.method != "GET") return@Interceptor chain.proceed(request)
        try {
            chain.proceed(request)
        } catch (e: IOException) {
            // The key is the full URL, query included, so the same path with other parameters is
            // stored separately.
            val key = request.url.toString()
            // With nothing stored, the original IOException is rethrown.
            val body = preferences.getString(PREFIX + key, null) ?: throw e
            // A stored answer always comes back as 200 with only the marker header, whatever the
            // live answer's headers were.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .header(HEADER, "hit")
                .body(body.toResponseBody(preferences.getString(TYPE_PREFIX + key, null)?.toMediaTypeOrNull()))
                .build()
        }
    }

    val network: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        // Only 2xx answers are stored. An error leaves the previous stored answer in place.
        if (request.method == "GET" && response.isSuccessful) {
            val key = request.url.toString()
            // peekBody leaves the live body unread for the caller but copies at most 1,048,576
            // bytes, so a larger body is stored cut short.
            val body = response.peekBody(MAX_BYTES)
            // apply writes asynchronously; the response is not held up by the disk write.
            preferences.edit()
                .putString(PREFIX + key, body.string())
                .putString(TYPE_PREFIX + key, response.header("Content-Type"))
                .apply()
        }
        response
    }

    companion object {
        private const val PREFIX = "funky-cache:"
        private const val TYPE_PREFIX = "funky-cache-type:"
        private const val HEADER = "X-Funky-Cache"
        private const val MAX_BYTES = 1024L * 1024L

        /** Drops every stored answer (they belong to the user that logged out). */
        fun clear(preferences: SharedPreferences) {
            val editor = preferences.edit()
            // Keys come from a snapshot of the preferences, so removing them through the editor
            // does not disturb the iteration.
            preferences.all.keys.filter { it.startsWith(PREFIX) || it.startsWith(TYPE_PREFIX) }.forEach { editor.remove(it) }
            editor.apply()
        }
    }
}
