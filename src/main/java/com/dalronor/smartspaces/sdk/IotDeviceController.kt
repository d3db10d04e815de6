package com.dalronor.smartspaces.sdk

import androidx.lifecycle.LiveData
import com.dalronor.response.Result
import com.dalronor.smartspaces.sdk.model.IotDevice
import kotlinx.coroutines.flow.Flow

/**
 * The IoT devices of the units the user may access.
 */
interface IotDeviceController {

    val status: LiveData<Status>

    /**
     * The devices, fetched again every updateIntervalMillis (once when not positive); only the
     * properties the filter passes are kept.
     */
    fun getIotDevices(updateIntervalMillis: Long, filter: PropertyFilter): Flow<Result<List<IotDevice>>>

    /**
     * Ready means devices can be fetched; SdkNotReady means the SDK cannot serve them yet.
     */
    sealed class Status {
        object Ready : Status()
        object SdkNotReady : Status()
    }
}
