/*
 * Holds the state of an access-control screen, and builds the list of units it shows, as LiveData.
 * Units come from AccessControlService at construction. Every change to the units or to
 * searchFilter rebuilds the list in updateUnits. After initialize, the location, Bluetooth,
 * location-permission, units and retry-login sources all recompute one screen State in
 * updateState. openUnit forwards the progress of an open request into unitInteraction, and a
 * second call while the request is still opening cancels it.
 */
package io.upnext.wms.ui.accesscontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.upnext.wms.data.accesscontrol.AccessControlService
import io.upnext.wms.data.accesscontrol.model.AccessControlUnit
import io.upnext.wms.data.accesscontrol.model.UnitInteraction
import io.upnext.wms.data.service.RepositoryResultStatus
import io.upnext.wms.data.service.ServiceResult
import io.upnext.wms.data.service.device.DeviceOption
import io.upnext.wms.data.service.device.DeviceSettingsService
import io.upnext.wms.data.service.permissions.Permission
import io.upnext.wms.data.service.permissions.PermissionStatus
import io.upnext.wms.data.service.permissions.PermissionsService
import javax.inject.Inject

class AccessControlViewModel @Inject constructor(private val accessControlService: AccessControlService) : ViewModel() {

    /**
     * Indicates screen state.
     */
    enum class State {
        /**
         * Default state of the screen, if units loaded.
         */
        Content,

        /**
         * There is no data, but other conditions are true.
         */
        NoData,

        /**
         * Actual data are missing, and we could not fetch them, there is nothing to show.
         */
        Error,

        /**
         * Enable Bluetooth.
         */
        EnableBluetooth,

        /**
         * Enable Location.
         */
        EnableLocation,

        /**
         * Request location permission.
         */
        RequestLocationPermission
    }

    /**
     * Requested once at construction, this source feeds both units, from init, and state, once
     * initialize has run.
     */
    private val unitsData: LiveData<ServiceResult<List<AccessControlUnit>, Exception>> =
        accessControlService.getUnits()

    /**
     * Together with the lateinit fields below, it is set only by initialize. Calling any request
     * method or retryLogin before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceSettingsService: DeviceSettingsService

    private lateinit var permissionsService: PermissionsService

    private lateinit var locationState: LiveData<Boolean>

    private lateinit var bluetoothState: LiveData<Boolean>

    private lateinit var locationPermissionState: LiveData<PermissionStatus>

    /**
     * Stays null until retryLogin runs; hasError treats null as "no retry attempted" and falls
     * back to the units status alone.
     */
    private var retryLoginData: LiveData<ServiceResult<Boolean, Exception>>? = null

    val state = MediatorLiveData<State>()

    var units = MediatorLiveData<List<AccessControlItem>>()

    /**
     * A null or empty value means no filtering: the list shows the most-relevant and all-units
     * sections instead.
     */
    var searchFilter = MutableLiveData<String>()

    val unitInteraction = MediatorLiveData<UnitInteraction>()

    init {
        units.addSource(unitsData, object : Observer<ServiceResult<List<AccessControlUnit>, Exception>> {
            override fun onChanged(result: ServiceResult<List<AccessControlUnit>, Exception>?) {
                updateUnits()
            }
        })

        units.addSource(searchFilter, object : Observer<String> {
            override fun onChanged(filter: String?) {
                updateUnits()
            }
        })

        // Until initialize attaches the device and permission sources, the state stays Content
        // whatever the units load does.
        state.value = State.Content
    }

    fun initialize(deviceSettingsService: DeviceSettingsService, permissionsService: PermissionsService) {
        this.deviceSettingsService = deviceSettingsService
        this.permissionsService = permissionsService

        locationState = deviceSettingsService.getOption(DeviceOption.Location)
        bluetoothState = deviceSettingsService.getOption(DeviceOption.Bluetooth)
        locationPermissionState = permissionsService.getPermission(Permission.Location)

        state.addSource(locationState, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                updateState()
            }
        })

        state.addSource(bluetoothState, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                updateState()
            }
        })

        state.addSource(locationPermissionState, object : Observer<PermissionStatus> {
            override fun onChanged(value: PermissionStatus?) {
                updateState()
            }
        })

        // Units results also drive state, so a finished, empty or failed load can move the screen
        // to NoData or Error.
        state.addSource(unitsData, object : Observer<ServiceResult<List<AccessControlUnit>, Exception>> {
            override fun onChanged(result: ServiceResult<List<AccessControlUnit>, Exception>?) {
                updateState()
            }
        })

        // Shows skeleton rows right away; updateUnits only replaces them once non-empty unit data
        // arrives.
        updateWithLoadingUnits()
    }

    fun requestLocationPermission() {
        permissionsService.requestPermission(Permission.Location)
    }

    fun requestBluetoothSettings() {
        deviceSettingsService.openSettings(DeviceOption.Bluetooth)
    }

    fun requestLocationSettings() {
        deviceSettingsService.openSettings(DeviceOption.Location)
    }

    fun retryLogin() {
        // Each call starts a new forced login and replaces the stored reference, so hasError only
        // looks at the latest attempt.
        retryLoginData = accessControlService.login(true)

        state.addSource(retryLoginData!!, object : Observer<ServiceResult<Boolean, Exception>> {
            override fun onChanged(result: ServiceResult<Boolean, Exception>?) {
                updateState()
            }
        })

        // Recomputes now, without waiting for the first emission, so a pending retry stops the
        // Error state through hasError.
        updateState()
    }

    fun openUnit(unit: AccessControlUnit) {
        // Acts as a toggle: a second tap while the unit is opening cancels it and does not start a
        // new request.
        if (unitInteraction.value?.state == UnitInteraction.State.Opening) { // Let user stop opening operation
            unitInteraction.value?.cancel()
            return
        }

        val unitData = accessControlService.open(unit.id)
        unitInteraction.addSource(unitData, object : Observer<UnitInteraction> {
            override fun onChanged(result: UnitInteraction?) {
                unitInteraction.value = result

                val resultState = result?.state
                if (resultState == UnitInteraction.State.Error || resultState == UnitInteraction.State.Open) {
                    // Open and Error end the interaction, so the source is detached and later
                    // emissions from that request no longer overwrite unitInteraction.
                    unitInteraction.removeSource(unitData)
                }
            }
        })
    }

    /**
     * Updates [State] of the Access Control screen, to properly display parts if necessary.
     */
    private fun updateState() {
        // Device and permission checks come first, in a fixed order. A null value counts as not
        // enabled. For example, with both location and Bluetooth off, the result is
        // EnableLocation. NoData is checked before Error.
        state.value = when {
            locationState.value != true -> State.EnableLocation

            bluetoothState.value != true -> State.EnableBluetooth

            locationPermissionState.value != PermissionStatus.Granted -> State.RequestLocationPermission

            hasNoData() -> State.NoData

            hasError() -> State.Error

            else -> State.Content
        }
    }

    /**
     * Indicates whether there is no data to show.
     */
    private fun hasNoData(): Boolean {
        val unitsData = this.unitsData.value?.data
        val unitsStatus = this.unitsData.value?.status

        // Any loaded unit means there is data, whatever the status.
        if (!unitsData.isNullOrEmpty()) {
            return false
        }

        // Keeps NoData in place while a reload is in progress, so the screen does not flicker back
        // to Content between loads.
        if (state.value == State.NoData && unitsStatus == RepositoryResultStatus.PROGRESS) {
            return true
        }

        // Otherwise NoData only when a load succeeded but returned no units; a null result or an
        // error gives false.
        return unitsStatus == RepositoryResultStatus.SUCCESS
    }

    /**
     * Indicates whether there is some error to show.
     */
    private fun hasError(): Boolean {
        val unitsData = this.unitsData.value?.data
        val retryLoginData = this.retryLoginData
        val unitsStatus = this.unitsData.value?.status

        if (!unitsData.isNullOrEmpty()) {
            return false
        }

        if (retryLoginData != null) {
            // A retry that has not emitted yet, is still running, or has succeeded hides the
            // error. Only a failed retry falls through to the units status.
            val retryStatus = retryLoginData.value?.status ?: return false

            if (retryStatus == RepositoryResultStatus.PROGRESS) {
                return false
            }

            if (retryStatus == RepositoryResultStatus.SUCCESS) {
                return false
            }
        }

        return unitsStatus == RepositoryResultStatus.ERROR
    }

    /**
     * Filters [units] with [searchFilter].
     */
    private fun updateUnits() {
        val units = units.value
        // Shows placeholders only when the list is empty and loading. Once placeholders are in
        // units, this check fails and the code below keeps them, because the data is still empty.
        if (units.isNullOrEmpty() && unitsData.value?.status == RepositoryResultStatus.PROGRESS) {
            updateWithLoadingUnits()
            return
        }

        val result = mutableListOf<AccessControlItem>()
        val unitsData = unitsData.value?.data
        // Empty or missing data leaves the current list untouched; updateState reports NoData or
        // Error instead.
        if (unitsData.isNullOrEmpty()) {
            return
        }

        val searchFilter = searchFilter.value
        result += AccessControlItem(AccessControlItem.Type.SectionSearch)
        if (searchFilter.isNullOrEmpty()) {
            // Example: relevancies 5, 0, 2, 7, 1 become 7, 5, 2, 1 after filtering and sorting in
            // descending order, and the top three, 7, 5 and 2, are shown. These units appear again
            // in the all-units section.
            val mostRelevant = unitsData.filter { it.relevancy > 0 }.sortedBy { -it.relevancy }
            val take = mostRelevant.size.coerceAtMost(3)

            if (take > 0) {
                result.add(AccessControlItem(AccessControlItem.Type.SectionMostRelevant))
                for (i in 0 until take) {
                    result.add(AccessControlItem(mostRelevant[i]))
                }
            }

            if (unitsData.isNotEmpty()) {
                result.add(AccessControlItem(AccessControlItem.Type.SectionAllUnits))
                for (unit in unitsData) {
                    result += AccessControlItem(unit)
                }
            }
        } else {
            // Matching ignores case. The second sortedBy is stable, so the order is by ascending
            // relevancy with ties by name: a(2), b(1), c(2) gives b, a, c. No section headers
            // follow the search row.
            val filteredUnits = unitsData.filter { it.displayName.contains(searchFilter, true) }
            for (unit in filteredUnits.sortedBy { it.displayName }.sortedBy { it.relevancy }) {
                result += AccessControlItem(unit)
            }
        }

        this.units.value = result
    }

    /**
     * Sets [units] with the list of [AccessControlItem.loading] items.
     */
    private fun updateWithLoadingUnits() {
        // The skeleton mirrors the loaded layout: a search row, then two sections with two unit
        // rows each.
        val result = mutableListOf<AccessControlItem>()
        result += AccessControlItem.loading(AccessControlItem.Type.SectionSearch)
        result += AccessControlItem.loading(AccessControlItem.Type.SectionMostRelevant)
        result += AccessControlItem.loading(AccessControlItem.Type.Unit)
        result += AccessControlItem.loading(AccessControlItem.Type.Unit)
        result += AccessControlItem.loading(AccessControlItem.Type.SectionAllUnits)
        result += AccessControlItem.loading(AccessControlItem.Type.Unit)
        result += AccessControlItem.loading(AccessControlItem.Type.Unit)

        units.value = result
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels any open request still running, so it does not outlive the screen.
        unitInteraction.value?.cancel()
    }
}
