package com.dalronor.smartspaces.backend.observables

import com.dalronor.observable.Cancellation
import com.dalronor.observable.ObservableData
import com.dalronor.observable.Transformations.mapNotNull
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.apollo.GetIotDeviceDetailsQuery
import com.dalronor.smartspaces.backend.transport.graphql.ObservableApolloOperationFactory

/**
 * The IoT devices of the user's units, fetched through GraphQL when observed.
 */
class ObservableIotDevices(
    apolloOperationFactory: ObservableApolloOperationFactory,
    cancellation: Cancellation
) {
    /** Stops following the query after logout. */
    val devices: ObservableData<Response<GetIotDeviceDetailsQuery.Data, Void>> =
        apolloOperationFactory.query(GetIotDeviceDetailsQuery()).mapNotNull(cancellation) { it }
}
