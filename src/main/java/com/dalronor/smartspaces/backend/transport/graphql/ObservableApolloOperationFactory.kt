/*
 * Each query or mutate call wraps a factory of Apollo calls in an OperationData, whose value moves
 * from EXECUTING to SUCCESS or FAIL. The previous data is kept while the operation executes again
 * and when it fails, so observers keep showing it. GraphQL errors are turned into exceptions by
 * graphQlException, and transport failures by the ResponseErrorHandler. The logout cancellation is
 * checked only when a run starts, so a call that is already running still sets its result.
 */
package com.dalronor.smartspaces.backend.transport.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloException
import com.dalronor.observable.Cancellation
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.transport.ResponseErrorHandler

/**
 * Apollo operations as observable data: EXECUTING, then SUCCESS with the data or FAIL. A query
 * runs when first observed and again when observed after a failure; a mutation runs at once.
 * Nothing runs after the logout cancellation.
 */
class ObservableApolloOperationFactory(
    private val apolloClient: ApolloClient,
    private val errorHandler: ResponseErrorHandler,
    private val cancellation: Cancellation
) {

    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): ObservableData<Response<T, Void>> =
        OperationData(cancellation, errorHandler, true) { apolloClient.query(query) }

    /**
     * run is called before the data is returned, so the mutation executes even if it is never
     * observed.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): ObservableData<Response<T, Void>> =
        OperationData(cancellation, errorHandler, false) { apolloClient.mutate(mutation) }.also { it.run() }

    /**
     * call builds a new ApolloCall for each run, because every retry needs its own call.
     */
    private class OperationData<T>(
        private val cancellation: Cancellation,
        private val errorHandler: ResponseErrorHandler,
        private val rerunOnFail: Boolean,
        private val call: () -> ApolloCall<T>
    ) : ObservableData<Response<T, Void>>() {

        override fun onActive() {
            super.onActive()
            // A null status means the operation has not run yet. SUCCESS and EXECUTING don't start
            // it again, and for a mutation neither does FAIL.
            val status = value?.status
            if (status == null || (rerunOnFail && status == Response.Status.FAIL)) run()
        }

        fun run() {
            // After logout the value stays as it was; no EXECUTING state is shown.
            if (cancellation.isCancelled) return
            value = Response(Response.Status.EXECUTING, value?.data)
            call().enqueue(object : ApolloCall.Callback<T>() {
                override fun onResponse(response: com.apollographql.apollo.api.Response<T>) {
                    value = if (response.hasErrors()) {
                        // The previous data is kept next to the error.
                        Response(Response.Status.FAIL, value?.data, graphQlException(response))
                    } else {
                        // SUCCESS replaces the data, even when the answer holds none.
                        Response(Response.Status.SUCCESS, response.data())
                    }
                }

                override fun onFailure(e: ApolloException) {
                    value = Response(Response.Status.FAIL, value?.data, errorHandler.toException(e))
                }
            })
        }
    }
}
