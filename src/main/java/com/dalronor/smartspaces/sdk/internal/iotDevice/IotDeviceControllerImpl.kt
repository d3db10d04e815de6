/*
 * Returns the device status and a flow of devices. The GraphQL query runs through the backend at
 * the given update interval and is mapped by IotDeviceMapper. Then each device's properties are
 * filtered with the PropertyFilter.
 */
package com.dalronor.smartspaces.sdk.internal.iotDevice

import androidx.lifecycle.LiveData
import com.dalronor.observable.Cancellation
import com.dalronor.response.Result
import com.dalronor.smartspaces.backend.Backend
import com.dalronor.smartspaces.backend.apollo.GetIotDeviceDetailsQuery
import com.dalronor.smartspaces.sdk.IotDeviceController
import com.dalronor.smartspaces.sdk.PropertyFilter
import com.dalronor.smartspaces.sdk.exception.LoggedOutException
import com.dalronor.smartspaces.sdk.model.IotDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The devices come from the GetIotDeviceDetails GraphQL query; devices left without properties
 * after filtering are dropped.
 */
internal class IotDeviceControllerImpl(
    private val backend: Backend,
    private val logoutEvent: Cancellation,
    controllerStatus: IotDeviceControllerStatus
) : IotDeviceController {

    override val status: LiveData<IotDeviceController.Status> = controllerStatus

    override fun getIotDevices(updateIntervalMillis: Long, filter: PropertyFilter): Flow<Result<List<IotDevice>>> {
        // Checked when the flow is requested, not when it is collected. After logout the call
        // throws LoggedOutException at once.
        if (logoutEvent.isCancelled) throw LoggedOutException("IotDeviceController")
        // A device keeps only the properties that pass the filter and is removed if none pass. For
        // example, a device with two properties of which one passes keeps that one. Null data
        // stays null.
        return IotDeviceMapper.map(backend.query(GetIotDeviceDetailsQuery(), true, updateIntervalMillis)).map { result ->
            Result(result.data?.mapNotNull { device ->
                device.copy(properties = device.properties.filter(filter::pass)).takeIf { it.properties.isNotEmpty() }
            })
        }
    }
}
