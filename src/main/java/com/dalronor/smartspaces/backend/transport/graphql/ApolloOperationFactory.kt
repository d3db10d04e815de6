/*
 * Turns Apollo's callback calls into suspend functions through the await extension, and makes
 * queryFlow by running the same query in a loop. Each answer that holds GraphQL errors becomes a
 * BackendException built by graphQlException, which ObservableApolloOperationFactory also uses.
 * HTTP failures from Apollo become BackendExceptions with the HTTP code, and other failures pass
 * through as they are.
 */
package com.dalronor.smartspaces.backend.transport.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.dalronor.response.Result
import com.dalronor.smartspaces.sdk.exception.BackendException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs Apollo operations as coroutines. GraphQL errors in an answer fail the operation with a
 * BackendException.
 */
class ApolloOperationFactory(private val apolloClient: ApolloClient) {

    /**
     * The result is null when the answer has neither errors nor data.
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): T? =
        apolloClient.query(query).await()

    suspend fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): T? =
        apolloClient.mutate(mutation).await()

    /** The query's result, then again every updateIntervalMillis if that is positive. */
    fun <D : Operation.Data, T, V : Operation.Variables> queryFlow(query: Query<D, T, V>, updateIntervalMillis: Long): Flow<Result<T>> =
        flow {
            // A failing query throws out of the flow and ends it; the failure is not emitted as a
            // Result.
            while (true) {
                emit(Result(query(query)))
                // A zero or negative interval gives exactly one emission.
                if (updateIntervalMillis <= 0) break
                // The wait starts after the emit, so the time between queries is the query time
                // plus the interval.
                delay(updateIntervalMillis)
            }
        }
}

/**
 * Cancelling the coroutine cancels the Apollo call.
 */
internal suspend fun <T> ApolloCall<T>.await(): T? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            // Errors take priority, so partial data sent with errors is dropped.
            if (response.hasErrors()) {
                continuation.resumeWithException(graphQlException(response))
            } else {
                continuation.resume(response.data())
            }
        }

        override fun onFailure(e: ApolloException) {
            // A failure that arrives after the coroutine has already been cancelled is dropped.
            if (continuation.isActive) continuation.resumeWithException(e.toBackendException())
        }
    })
}

internal fun graphQlException(response: Response<*>): BackendException {
    // For example, errors "a" and "b" give "a; b", and an error without a message adds an empty
    // piece.
    val detail = response.errors().joinToString("; ") { it.message() ?: "" }
    // The answer arrived at the HTTP level, so it carries 200; HTTP failures go through onFailure
    // instead.
    return BackendException("GraphQL error: $detail", "GraphQL error", detail, 200)
}

private fun ApolloException.toBackendException(): Exception =
    if (this is ApolloHttpException) {
        // For example, a 401 with message "Unauthorized" gives "401 Unauthorized".
        BackendException("${code()} ${message()}", message() ?: "", "", code())
    } else {
        this
    }
