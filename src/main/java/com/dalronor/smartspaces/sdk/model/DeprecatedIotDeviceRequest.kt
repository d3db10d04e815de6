/*
 * Request form of a device: an identifier plus its state entries.
 */
package com.dalronor.smartspaces.sdk.model

@Deprecated("Instead use IotDeviceController and associated classes")
data class DeprecatedIotDeviceRequest(val deviceId: String, val states: List<DeprecatedIotDeviceState>)
