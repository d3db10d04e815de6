package com.dalronor.smartspaces.sdk.model

import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails

/**
 * A device of a unit with readable or writable properties.
 *
 * @param distance estimated distance by Bluetooth signal, 0 when unknown
 * @param lastSeen when its advertisement was last received (epoch ms), null if never
 */
data class IotDevice(
    val id: String,
    val name: String,
    val type: IotDeviceType,
    val unit: SmartspaceUnit,
    val proximity: Proximity,
    val distance: Int,
    val properties: List<Property>,
    val connectionDetails: ConnectionDetails,
    val lastSeen: Long?
)
