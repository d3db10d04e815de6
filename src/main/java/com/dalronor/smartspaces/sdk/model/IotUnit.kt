package com.dalronor.smartspaces.sdk.model

import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails

/**
 * A lock the user may open.
 *
 * @param id the lock's own id
 * @param unitId the id of the space unit (room, door, locker) the lock belongs to
 * @param backendUnitType the backend's unit type, e.g. "smart_door_lock"
 * @param periods when the user may open it; empty means at any time
 */
data class IotUnit(
    val id: String,
    val unitId: String,
    val type: Type,
    val displayName: String,
    val backendUnitType: String?,
    val periods: List<TimePeriod>,
    internal val connectionDetails: ConnectionDetails
) : Openable {

    /**
     * Presentation kind of a lock. OTHER is every unit that is not a door.
     */
    enum class Type {
        DOOR,
        OTHER
    }
}
