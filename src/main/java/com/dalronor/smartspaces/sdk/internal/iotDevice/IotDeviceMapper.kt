/*
 * Converts GraphQL device-details query results into lists of SDK IotDevice objects, either
 * through the deprecated observable transform or through a coroutine Flow. Both paths use
 * toListOfIotDevice, which walks the viewer's accessible units and builds one SmartspaceUnit per
 * unit and one IotDevice per usable device node. Availability is checked against the current epoch
 * time. A device counts as available when any of its allowed periods contains now. Each property
 * uses its own periods when present and otherwise inherits the device's result.
 */
package com.dalronor.smartspaces.sdk.internal.iotDevice

import com.dalronor.libs.time.Time
import com.dalronor.observable.ObservableData
import com.dalronor.observable.Transformations
import com.dalronor.response.Response
import com.dalronor.response.Result
import com.dalronor.response.map
import com.dalronor.smartspaces.backend.apollo.GetIotDeviceDetailsQuery
import com.dalronor.smartspaces.sdk.model.IotDevice
import com.dalronor.smartspaces.sdk.model.IotDeviceType
import com.dalronor.smartspaces.sdk.model.Property
import com.dalronor.smartspaces.sdk.model.Proximity
import com.dalronor.smartspaces.sdk.model.SmartspaceUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal object IotDeviceMapper {

    @Deprecated("obsolete when getIotDevicesLiveData() got removed")
    fun mapToObservable(graphQlDataResponse: ObservableData<Response<GetIotDeviceDetailsQuery.Data, Void>>)
            : ObservableData<Response<List<IotDevice>, Void>> {
        // A null response stays null; otherwise only its data is converted through the Response
        // map helper.
        return Transformations.map(graphQlDataResponse) { response ->
            response?.let {
                map(it) { data -> toListOfIotDevice(data) }
            }
        }
    }

    fun map(flow: Flow<Result<GetIotDeviceDetailsQuery.Data>>): Flow<Result<List<IotDevice>>> {
        // Each emitted Result is re-wrapped as a success built from its data, and null data gives
        // an empty list.
        return flow.map {
            Result.success(
                success = toListOfIotDevice(it.data),
            )
        }
    }

    internal fun toListOfIotDevice(data: GetIotDeviceDetailsQuery.Data?): List<IotDevice> {
        data ?: return emptyList()

        // A null at any step of this chain yields an empty list. Units without device nodes
        // contribute nothing, and devices stay grouped in unit order.
        return data.viewer()
            ?.accessibleUnits()
            ?.nodes()
            ?.flatMap {
                // Every device from this unit shares this one unit object, and a missing unit name
                // becomes an empty string.
                val spaceUnit = SmartspaceUnit(
                    it.id(),
                    it.name() ?: "",
                    0,
                )
                it.iotDevices()
                    ?.nodes()
                    ?.mapNotNull { node -> toIotDevice(spaceUnit, node) }
                    ?: emptyList()
            } ?: emptyList()
    }

    /**
     * Returns null when the type is missing or no Binary or Numeric property survives, so
     * mapNotNull in the caller drops the device.
     */
    internal fun toIotDevice(smartspaceUnit: SmartspaceUnit, deviceNode: GetIotDeviceDetailsQuery.Node1): IotDevice? {
        val deviceType = deviceNode.iotDeviceType()
        if (deviceType != null) {
            // Null device periods make the device unavailable, and this value becomes the fallback
            // for properties without their own periods.
            val isAvailable = deviceNode.allowedPeriods().isDeviceAvailable()
            val properties: List<Property> = toListOfProperty(isAvailable, deviceNode.properties())
            if (properties.isEmpty()) {
                return null
            }
            return IotDevice(
                deviceNode.id(),
                deviceNode.name() ?: "",
                IotDeviceType(
                    id = deviceType.id(),
                    name = deviceType.name(),
                    externalIdentifier = deviceType.externalIdentifier(),
                ),
                smartspaceUnit,
                Proximity.Unknown,
                0,
                properties,
                ConnectionDetails.Gateway("TODO"),
                null,
            )
        }
        return null
    }

    /**
     * Only Binary and Numeric fragments become properties; any other variant is skipped, and a
     * null list gives an empty result.
     */
    internal fun toListOfProperty(generalAvailable: Boolean, properties: List<GetIotDeviceDetailsQuery.Property>?): List<Property> {
        return properties?.mapNotNull {
            when (it) {
                is GetIotDeviceDetailsQuery.AsBinary -> toBinaryProperty(generalAvailable, it)
                is GetIotDeviceDetailsQuery.AsNumeric -> toNumericProperty(generalAvailable, it)
                else -> null
            }
        } ?: emptyList()
    }

    /**
     * When the property has a periods list, only a period containing now makes it available, so an
     * empty list gives false. Only a null list falls back to generalAvailable.
     */
    internal fun toBinaryProperty(generalAvailable: Boolean, property: GetIotDeviceDetailsQuery.AsBinary) = Property.Binary(
        property.bit() ?: false,
        property.kind(),
        property.readable(),
        property.writable(),
        0,
        property.allowedPeriods()?.any {
            isAvailableNow(it.startsAt(), it.endsAt())
        } ?: generalAvailable
    )

    /**
     * Missing numbers default to value 0 and range 0 to 100. Availability follows the same
     * own-periods-or-fallback rule as binary properties.
     */
    internal fun toNumericProperty(generalAvailable: Boolean, property: GetIotDeviceDetailsQuery.AsNumeric) = Property.Numeric(
        property.value()?.toFloat() ?: 0.0f,
        property.minValue()?.toFloat() ?: 0.0f,
        property.maxValue()?.toFloat() ?: 100.0f,
        property.kind(),
        property.readable(),
        property.writable(),
        0,
        property.allowedPeriods()?.isPropertyAvailable() ?: generalAvailable
    )

    internal fun List<GetIotDeviceDetailsQuery.AllowedPeriod>?.isDeviceAvailable(): Boolean {
        return this?.any { allowedPeriods ->
            isAvailableNow(allowedPeriods.startsAt(), allowedPeriods.endsAt())
        } ?: false
    }

    internal fun List<GetIotDeviceDetailsQuery.AllowedPeriod2>.isPropertyAvailable() : Boolean {
        return any {
            isAvailableNow(it.startsAt(), it.endsAt())
        }
    }

    /**
     * Both bounds are inclusive, in the same unit as Time.epochTime. For example, with startsAt
     * 100 and endsAt 200, now 200 is available but 201 is not.
     */
    internal fun isAvailableNow(startsAt: Long, endsAt: Long): Boolean {
        val now = Time.epochTime
        return (startsAt <= now) && (endsAt >= now)
    }
}
