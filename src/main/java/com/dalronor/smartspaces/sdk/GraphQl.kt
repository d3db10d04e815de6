package com.dalronor.smartspaces.sdk

import androidx.lifecycle.LiveData
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.dalronor.response.Response
import com.dalronor.response.Result
import kotlinx.coroutines.flow.Flow

/**
 * Runs the caller's own Apollo operations against the Smart Spaces GraphQL endpoint, with the
 * session of the logged in user.
 */
interface GraphQl {

    /**
     * Response carries the data with Void as progress.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> queryLiveData(query: Query<D, T, V>): LiveData<Response<T, Void>>

    fun <D : Operation.Data, T, V : Operation.Variables> mutateLiveData(mutation: Mutation<D, T, V>): LiveData<Response<T, Void>>

    /** The query's result, and again every updateIntervalMillis when that is positive. */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> query(
        query: Query<D, T, V>,
        updateIntervalMillis: Long
    ): Flow<Result<T>>

    /**
     * Cancelling the returned handle means the callback is not called any more.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> queryWithCallback(
        query: Query<D, T, V>,
        callback: (Result<T>) -> Unit
    ): Cancelable

    /**
     * As above, repeated every updateIntervalMillis while positive.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> queryWithCallback(
        query: Query<D, T, V>,
        updateIntervalMillis: Long,
        callback: (Result<T>) -> Unit
    ): Cancelable

    suspend fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): Result<T>

    /**
     * Callback form of mutate; cancelling the handle stops the callback.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> mutateWithCallback(
        mutation: Mutation<D, T, V>,
        callback: (Result<T>) -> Unit
    ): Cancelable
}
