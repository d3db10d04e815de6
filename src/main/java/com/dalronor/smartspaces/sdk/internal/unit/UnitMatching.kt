package com.dalronor.smartspaces.sdk.internal.unit

import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.TimePeriod

/** Whether the advertisement is this unit's: its gateway's UUID, or its BlueID lock's name. */
internal fun IotUnit.matches(scanObject: BleScanObject): Boolean = when (val connection = connectionDetails) {
    is ConnectionDetails.Gateway -> scanObject is BleScanObject.Gateway && scanObject.gatewayUUID.equals(connection.id, ignoreCase = true)
    is ConnectionDetails.BlueId -> scanObject is BleScanObject.BlueId && scanObject.deviceName == connection.id
}

/** Without periods a unit may be opened at any time; else now must fall in one (end excluded). */
internal fun IotUnit.isAvailableAt(time: Long): Boolean = periods.isEmpty() || periods.any { it.covers(time) }

/**
 * Start inclusive, end exclusive, no end means open-ended. A period 100 to 200 covers 100 and 199
 * but not 200.
 */
private fun TimePeriod.covers(time: Long) = startsAt <= time && (endsAt == null || time < endsAt)
