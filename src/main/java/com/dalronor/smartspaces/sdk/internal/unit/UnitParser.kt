/*
 * Maps each successful units response to IotUnits. The mediator only updates on SUCCESS, so a
 * failed or executing refresh leaves the previous parsed list in place, and the value stays null
 * until the first success. The companion parse is also used by UnitTicTac, which parses the raw
 * response itself to collect period boundaries.
 */
package com.dalronor.smartspaces.sdk.internal.unit

import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.model.PeriodDto
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.backend.transport.fromIso8601
import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.TimePeriod
import timber.log.Timber

/**
 * The backend's units as IotUnits, from the last successful fetch. Units that cannot be opened
 * (no gateway and no BlueID secure object) or lack ids are left out.
 */
internal class UnitParser(units: ObservableData<Response<List<UnitDto>, Void>>) : MediatorObservableData<List<IotUnit>>() {

    init {
        addSource(units) { response ->
            if (response?.status == Response.Status.SUCCESS) {
                // A success with null data yields an empty list, not null.
                value = response.data.orEmpty().mapNotNull(::parse)
            }
        }
    }

    companion object {
        internal fun parse(unit: UnitDto): IotUnit? {
            val id = unit.id ?: return null
            // A gateway id wins when a unit has both a gateway and a BlueID secure object.
            val connection = when {
                unit.gatewayId != null -> ConnectionDetails.Gateway(unit.gatewayId)
                unit.blueId?.secureObjectId != null -> ConnectionDetails.BlueId(unit.blueId.secureObjectId)
                else -> return null
            }
            // Fallbacks: unitId defaults to id, and displayName to name, then unitId, then id; any
            // type other than "door" (in any case) becomes OTHER.
            return IotUnit(
                id = id,
                unitId = unit.unitId ?: id,
                type = if (unit.type.equals("door", ignoreCase = true)) IotUnit.Type.DOOR else IotUnit.Type.OTHER,
                displayName = unit.name ?: unit.unitId ?: id,
                backendUnitType = unit.unitType,
                periods = unit.periods.orEmpty().mapNotNull(::parse),
                connectionDetails = connection
            )
        }

        private fun parse(period: PeriodDto): TimePeriod? {
            // A period without a start is dropped; a missing end stays null, which isAvailableAt
            // treats as no end.
            val startsAt = period.startsAt ?: return null
            // A timestamp that fromIso8601 cannot read drops only that period, not the unit.
            return try {
                TimePeriod(
                    isOwner = period.isOwner == true,
                    startsAt = startsAt.fromIso8601(),
                    endsAt = period.endsAt?.fromIso8601(),
                    bookingId = period.bookingId
                )
            } catch (e: Exception) {
                Timber.w(e, "Unreadable period $period")
                null
            }
        }
    }
}
