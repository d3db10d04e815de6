/*
 * Implements GraphQl by forwarding each query and mutation to Backend, always with true as the
 * second argument. The LiveData variants pass the backend observable through nullOnCancelled, tied
 * to logoutEvent, before converting it. The suspend variants return the backend result directly.
 * The callback variants run the backend call inside toCancelable and hand each result to the
 * caller's lambda.
 */
package com.dalronor.smartspaces.sdk.internal.graphQl

import androidx.lifecycle.LiveData
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.dalronor.observable.Cancellation
import com.dalronor.response.Response
import com.dalronor.response.Result
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.sdk.Cancelable
import com.dalronor.smartspaces.sdk.GraphQl
import com.dalronor.smartspaces.sdk.internal.nullOnCancelled
import com.dalronor.smartspaces.sdk.internal.toCancelable
import kotlinx.coroutines.flow.collect

internal class GraphQlImpl(
    private val backend: Backend,
    private val logoutEvent: Cancellation
) : GraphQl {

    override fun <D : Operation.Data, T, V : Operation.Variables> queryLiveData(query: Query<D, T, V>): LiveData<Response<T, Void>> =
        backend.queryObservable(query, true).nullOnCancelled(logoutEvent).toLiveData()

    override fun <D : Operation.Data, T, V : Operation.Variables> mutateLiveData(mutation: Mutation<D, T, V>): LiveData<Response<T, Void>> =
        backend.mutateObservable(mutation, true).nullOnCancelled(logoutEvent).toLiveData()

    override suspend fun <D : Operation.Data, T, V : Operation.Variables> query(
        query: Query<D, T, V>,
        updateIntervalMillis: Long
    ) = backend.query(query, true, updateIntervalMillis)

    /**
     * This delegates to the overload below with an update interval of -1L; Backend.query decides
     * what that value means.
     */
    override fun <D : Operation.Data, T, V : Operation.Variables> queryWithCallback(
        query: Query<D, T, V>,
        callback: (Result<T>) -> Unit
    ): Cancelable = queryWithCallback(query, -1L, callback)

    override fun <D : Operation.Data, T, V : Operation.Variables> queryWithCallback(
        query: Query<D, T, V>,
        updateIntervalMillis: Long,
        callback: (Result<T>) -> Unit
    ): Cancelable = toCancelable {
        // Every Result the flow emits reaches callback in emission order, on the coroutine that
        // collects the flow.
        backend.query(query, true, updateIntervalMillis).collect {
            callback(it)
        }
    }

    override suspend fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>) =
        backend.mutate(mutation, true)

    override fun <D : Operation.Data, T, V : Operation.Variables> mutateWithCallback(
        mutation: Mutation<D, T, V>,
        callback: (Result<T>) -> Unit
    ): Cancelable = toCancelable {
        // This reuses the suspending mutate above, so callback receives exactly one Result once
        // the backend call returns.
        callback(mutate(mutation))
    }
}
