package com.dalronor.smartspaces.backend.transport

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.dalronor.smartspaces.backend.model.ErrorBody
import com.dalronor.smartspaces.sdk.exception.BackendException
import com.google.gson.Gson
import retrofit2.Response

/**
 * Turns non-2xx answers into BackendException, taking title and detail from the error body
 * ({title, detail} or OAuth's {error, error_description}).
 */
class ResponseErrorHandler(private val gson: Gson) {

    /**
     * The error body can be read only once, and a read failure is treated as no body.
     */
    fun toException(response: Response<*>): BackendException =
        toException(response.code(), response.message(), readBody { response.errorBody()?.string() })

    /** HTTP failures of GraphQL calls become BackendException too; others stay as they are. */
    fun toException(e: ApolloException): Exception =
        if (e is ApolloHttpException) {
            // message() may be null; an empty message falls back to "HTTP <code>" below.
            toException(e.code(), e.message() ?: "", readBody { e.rawResponse()?.body?.string() })
        } else {
            e
        }

    fun toException(code: Int, message: String, errorBody: String?): BackendException {
        val body = try {
            // A body that is not JSON, or not in this shape, counts as no body.
            errorBody?.let { gson.fromJson(it, ErrorBody::class.java) }
        } catch (e: Exception) {
            null
        }
        // The title is the first found of title, OAuth error, HTTP message, "HTTP <code>". For
        // example, a 400 with {"error":"invalid_grant"} gives "400 invalid_grant".
        val title = body?.title ?: body?.error ?: message.ifEmpty { "HTTP $code" }
        val detail = body?.detail ?: body?.errorDescription ?: ""
        // The detail is appended only when present. For example, a 404 with title "Not found" and
        // detail "No such unit" gives "404 Not found: No such unit".
        return BackendException("$code $title${if (detail.isEmpty()) "" else ": $detail"}", title, detail, code)
    }

    /** The body of a successful call, or the call's failure as an exception. */
    fun <T> bodyOrThrow(response: Response<T>): T? {
        if (!response.isSuccessful) throw toException(response)
        // A successful answer can still have a null body, for example a 204.
        return response.body()
    }

    private inline fun readBody(read: () -> String?): String? = try {
        read()
    } catch (e: Exception) {
        null
    }
}
