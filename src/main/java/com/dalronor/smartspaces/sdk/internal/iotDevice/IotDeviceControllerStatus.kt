/*
 * Derives controller status from user status. The mediator watches the given source and reports
 * Ready only while it is UserManager.Status.Ready, and SdkNotReady for any other value.
 */
package com.dalronor.smartspaces.sdk.internal.iotDevice

import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.sdk.IotDeviceController
import com.dalronor.smartspaces.sdk.UserManager

class IotDeviceControllerStatus(userStatus: ObservableData<UserManager.Status>) :
    MediatorObservableData<IotDeviceController.Status>() {
    init {
        addSource(userStatus) { status ->
            value = if (status == UserManager.Status.Ready) IotDeviceController.Status.Ready else IotDeviceController.Status.SdkNotReady
        }
    }
}
