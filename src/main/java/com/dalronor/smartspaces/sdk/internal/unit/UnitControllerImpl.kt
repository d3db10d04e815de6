/*
 * Builds filtered and sorted unit lists for callers and starts openings. Each getUnits call forces
 * a units refresh and returns a new UnitList mediator. That mediator recomputes itself when the
 * raw backend response, the parsed units or the BlueID secure object ids change, and also on the
 * availability ticker or the Bluetooth scan list when the request needs them. open hands the unit
 * to OpenerFactory and passes the running opening to the shared controller status. Both public
 * calls throw LoggedOutException once the logout event has fired.
 */
package com.dalronor.smartspaces.sdk.internal.unit

import androidx.lifecycle.LiveData
import com.dalronor.libs.time.Time
import com.dalronor.observable.Cancellation
import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.MutableObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.sdk.Availability
import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.OpeningProgress
import com.dalronor.smartspaces.sdk.Refresh
import com.dalronor.smartspaces.sdk.Sorting
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.exception.LoggedOutException
import com.dalronor.smartspaces.sdk.internal.Refreshable
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails
import com.dalronor.smartspaces.sdk.internal.unit.opener.OpenerFactory
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.Openable

/**
 * Joins the backend's units with the BlueID access of the phone, the time (for availability)
 * and the Bluetooth scan (for distance), and opens units through the OpenerFactory.
 */
internal class UnitControllerImpl(
    private val parser: UnitParser,
    private val scanManager: BleScanManager,
    private val units: ObservableData<Response<List<UnitDto>, Void>>,
    private val secureObjectIds: ObservableData<Set<String>>,
    private val ticTac: UnitTicTac,
    private val controllerStatus: UnitControllerImplStatus,
    private val openerFactory: OpenerFactory,
    private val logoutEvent: Cancellation,
    private val refreshable: Refreshable
) : UnitController {

    /**
     * Exposes the shared controllerStatus, which open feeds with each opening.
     */
    override val status: LiveData<UnitController.Status>
        get() = controllerStatus

    /** Fetches the units again for each new list asked for, so a screen shows current access. */
    override fun getUnits(
        availability: Availability,
        sorting: Sorting,
        vararg types: IotUnit.Type
    ): LiveData<Response<List<IotUnit>, Void>> {
        checkActive()
        refreshable.refresh(Refresh.Units)
        val result = UnitList(availability, sorting, types.toSet())
        // Every source triggers the same full recompute; update reads the current value of each
        // source rather than only the one that changed.
        result.addSource(units) { result.update() }
        result.addSource(parser) { result.update() }
        result.addSource(secureObjectIds) { result.update() }
        // The ticker is only needed when filtering by availability now; for Availability.All the
        // passing of time does not change the list.
        if (availability == Availability.Now) result.addSource(ticTac) { result.update() }
        // Only distance sorting depends on the scan, so other sortings do not recompute on every
        // scan result.
        if (sorting == Sorting.Distance) result.addSource(scanManager.scanList) { result.update() }
        return result
    }

    override fun open(openable: Openable, cancellation: CancellationSignal): LiveData<Response<IotUnit, OpeningProgress>> {
        checkActive()
        // Only an IotUnit can be opened; any other Openable gets an already failed result instead
        // of an exception.
        val unit = openable as? IotUnit
            ?: return MutableObservableData<Response<IotUnit, OpeningProgress>>().apply {
                value = Response(Response.Status.FAIL, exception = IllegalArgumentException("Cannot open $openable"))
            }
        val opening = openerFactory.open(unit, cancellation)
        controllerStatus.onOpen(opening)
        return opening
    }

    private fun checkActive() {
        if (logoutEvent.isCancelled) throw LoggedOutException("UnitController")
    }

    private inner class UnitList(
        private val availability: Availability,
        private val sorting: Sorting,
        private val types: Set<IotUnit.Type>
    ) : MediatorObservableData<Response<List<IotUnit>, Void>>() {

        /**
         * Synchronized so recomputes started by different sources do not interleave their writes
         * of value.
         */
        @Synchronized
        fun update() {
            // Nothing is emitted until the backend response has a value.
            val response = units.value ?: return
            // With no known access ids every BlueID unit is filtered out, while gateway units
            // stay.
            val access = secureObjectIds.value.orEmpty()
            val now = Time.getEpochTime()
            val list = parser.value.orEmpty()
                .filter { types.isEmpty() || it.type in types }
                .filter { it.connectionDetails !is ConnectionDetails.BlueId || it.connectionDetails.id in access }
                .filter { availability == Availability.All || it.isAvailableAt(now) }
            val sorted = if (sorting == Sorting.Distance) byDistance(list, scanManager.scanList.value.orEmpty()) else list
            // Before the first successful fetch there is no list to give, only the call's state.
            val data = if (parser.value == null && response.status != Response.Status.SUCCESS) null else sorted
            // A failed refresh after an earlier success still carries the last parsed list,
            // together with the FAIL status and its exception.
            value = Response(response.status, data, response.exception)
        }

        /** Units in range first, closest first; the others after, in the backend's order. */
        private fun byDistance(list: List<IotUnit>, scan: List<BleScanObject>): List<IotUnit> {
            // For each unit, the largest averageDistance among the matching scan objects, or null
            // when none match.
            val distances = list.associateWith { unit -> scan.filter { unit.matches(it) }.maxOfOrNull { it.averageDistance } }
            // Units without a match map to Float.MAX_VALUE and so sort after every matched unit;
            // sortedWith is stable, so they keep the list's order.
            return list.sortedWith(compareBy { unit -> distances[unit]?.let { -it } ?: Float.MAX_VALUE })
        }
    }
}
