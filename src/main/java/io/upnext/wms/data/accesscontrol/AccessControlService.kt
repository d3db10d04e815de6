/*
 * Wraps a smart-spaces SDK for door access control: it logs in with a pre-shared token, lists door
 * units joined with space names from a backend API, opens units and relays SDK tap events to one
 * listener. Most public calls return LiveData built by switchMap over an SDK status stream, so
 * results follow status changes rather than being computed once. getUnits fills the units map that
 * open searches by id, while a tap event stores lastTappedUnit, which open prefers and clears. The
 * isOpeningUnit flag ties open to tap handling, and per-unit open counts persist in
 * SharedPreferences as relevancy.
 */
package io.upnext.wms.data.accesscontrol

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.Availability
import com.dalronor.smartspaces.sdk.CancellationSignal
import com.dalronor.smartspaces.sdk.SmartSpacesSdk
import com.dalronor.smartspaces.sdk.Sorting
import com.dalronor.smartspaces.sdk.TapEventListener
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.Openable
import io.upnext.wms.api.accesscontrol.AccessControlApiProvider
import io.upnext.wms.data.accesscontrol.model.AccessControlSpace
import io.upnext.wms.data.accesscontrol.model.AccessControlUnit
import io.upnext.wms.data.accesscontrol.model.UnitInteraction
import io.upnext.wms.data.service.ServiceResult
import io.upnext.wms.extension.setTimeout
import io.upnext.wms.util.RemoteLogger
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback

/**
 * provideSdk is invoked through the lazy sdk property on first use, so constructing the service
 * never builds the SDK; relevancyPreferences holds one Int open count per unit id.
 */
class AccessControlService @Inject constructor(
    private val config: AccessControlConfig,
    private val provideSdk: () -> SmartSpacesSdk,
    private val relevancyPreferences: SharedPreferences,
    private val accessControlApiProvider: AccessControlApiProvider
) {
    /**
     * Kept as a single field so registerTapEvent and unregisterTapEvent hand the SDK the same
     * listener instance.
     */
    private val tapEventListener = object : TapEventListener {
        override fun onTapEvent(openable: Openable) {
            handleUnitTapEvent(openable)
        }
    }

    /**
     * Checked by login, logout, open and the tap registration methods; getUnits and refreshSync go
     * to the SDK without it.
     */
    fun isSupported(): Boolean = config.enabled

    /**
     * Set by handleUnitTapEvent and consumed (then cleared) by open when the requested id matches
     * this openable.
     */
    private var lastTappedUnit: Openable? = null
    /**
     * Keyed by IotUnit.id and filled by updateUnits; entries are overwritten but never removed, so
     * units from earlier lists stay findable by open.
     */
    private val units = mutableMapOf<String, Pair<AccessControlUnit, IotUnit>>()
    private var isOpeningUnit: Boolean = false
    private var accessControlListener: AccessControlRepositoryListener? = null
    /**
     * 10,000 ms, i.e. 10 seconds, after which open cancels the pending SDK call.
     */
    private var unitConnectionTimeoutMs: Long = 10_000
    /**
     * Null until the first HTTP response arrives; an HTTP error stores an empty list so later
     * calls skip the fetch, while a network failure leaves it null so the next sync retries.
     */
    private var spacesCache: List<AccessControlSpace>? = null

    /**
     * The result depends on the SDK user status at each emission, and force makes a login attempt
     * even when the NotLoggedIn reason is something other than NotLoggedIn.
     */
    fun login(
        force: Boolean = false
    ): LiveData<ServiceResult<Boolean, Exception>> {

        RemoteLogger.log(Log.DEBUG, "AccessControlService", "Login called")

        // With the SDK disabled the caller gets an already-set error value and the SDK is never
        // touched.
        if (!isSupported()) {
            return MediatorLiveData<ServiceResult<Boolean, Exception>>().apply {
                value = ServiceResult.error(Exception("Sdk is not enabled in config"))
            }.apply {
                logError(value?.error)
            }
        }

        val preSharedToken = config.preSharedToken

        return sdk.userManager.status.switchMap { status ->
            when (status) {
                is UserManager.Status.NotLoggedIn -> {
                    RemoteLogger.log(Log.DEBUG, "AccessControlService", "User status NotLoggedIn")
                    // For example, a NotLoggedIn status with another reason and force false yields
                    // an error naming that reason; the same status with force true attempts the
                    // token login.
                    if (status.reason == UserManager.Status.Reason.NotLoggedIn || force) {
                        RemoteLogger.log(Log.DEBUG, "AccessControlService", "Reason NotLoggedIn")
                        // SUCCESS maps to success(true), FAIL to a logged error, and any other
                        // response status to progress.
                        sdk.userManager.externalTokenLogin(preSharedToken).map { response ->
                            if (response.status == Response.Status.SUCCESS) {
                                ServiceResult.success(true)
                            } else if (response.status == Response.Status.FAIL) {
                                logError(response.exception)
                                ServiceResult.error(Exception("externalTokenLogin error: ${response.exception}"))
                            } else {
                                ServiceResult.progress()
                            }
                        }
                    } else {
                        return@switchMap MediatorLiveData<ServiceResult<Boolean, Exception>>().apply {
                            value = ServiceResult.error(Exception("Unable to log in, with reason: ${status.reason}"))
                        }.apply {
                            logError(value?.error)
                        }
                    }
                }
                is UserManager.Status.Ready -> {
                    // An already-ready user counts as logged in without calling the token login.
                    return@switchMap MediatorLiveData<ServiceResult<Boolean, Exception>>().apply {
                        value = ServiceResult.success(true)
                    }
                }
                else -> return@switchMap MediatorLiveData<ServiceResult<Boolean, Exception>>().apply {
                    value = ServiceResult.progress()
                }
            }
        }
    }

    fun logout() {
        RemoteLogger.log(Log.DEBUG, "AccessControlService", "Logout called")
        if (isSupported()) {
            sdk.userManager.logout()
        }
    }

    /**
     * The id passed is the tapped openable's hashCode as a string, which open accepts as unitId to
     * reuse that tapped unit.
     */
    interface AccessControlRepositoryListener {
        fun onUnitInteracted(unitId: String?)
    }

    /**
     * The listener is stored even if the SDK has no tap controller, in which case registration is
     * skipped through the safe call.
     */
    fun registerTapEvent(
        listener: AccessControlRepositoryListener
    ) {
        if (isSupported()) {
            accessControlListener = listener
            sdk.tapController?.registerTapEventListener(tapEventListener)
        }
    }

    fun unregisterTapEvent() {
        if (isSupported()) {
            sdk.tapController?.unregisterTapEventListener(tapEventListener)
            accessControlListener = null
        }
    }

    /**
     * Resolves the unit, starts the SDK open and turns its responses into UnitInteraction values,
     * gated by the unit controller status.
     */
    fun open(
        unitId: String
    ): LiveData<UnitInteraction> {

        RemoteLogger.log(Log.DEBUG, "AccessControlService", "Open called")

        if (!isSupported()) {
            return MediatorLiveData<UnitInteraction>().apply {
                value = UnitInteraction.error(Exception("Access control not supported"))
            }.apply {
                logError(value?.exception)
            }
        }

        // A unit tapped via the SDK takes precedence over the lookup by id
        val iotUnit = lastTappedUnit?.takeIf {
            // Matches the hashCode string sent by handleUnitTapEvent or a real IotUnit id; because
            // the match clears lastTappedUnit, a second open with the same hashCode string falls
            // through to the units map and ends in "not found".
            it.hashCode().toString() == unitId || (it as? IotUnit)?.id == unitId
        }?.also {
            lastTappedUnit = null
        } ?: getIotUnitById(unitId)

        if (iotUnit == null) {
            return MediatorLiveData<UnitInteraction>().apply {
                value = UnitInteraction.error(Exception("Unit $unitId not found"))
            }.apply {
                logError(value?.exception)
            }
        }

        // A tapped openable that isn't an IotUnit gets a placeholder of type Other with empty
        // texts and relevancy 0.
        val accessControlUnit = (iotUnit as? IotUnit)?.let {
            fromIotUnit(it)
        } ?: AccessControlUnit(
            unitId,
            AccessControlUnit.Type.Other,
            "",
            "",
            "",
            0
        )

        // Set before the open starts so that tap events arriving while this unit is being opened
        // are ignored by handleUnitTapEvent; cleared on SUCCESS or FAIL, or when the controller
        // reports an error status, so a timeout or cancellation that never ends in one of those
        // keeps taps suppressed.
        isOpeningUnit = true
        // Shared by the SDK open call, the cancellation token handed to the UI and the timeout
        // callback, so any of them can cancel the same open.
        val cancellation = CancellationSignal()

        val unitOpenStatus = sdk.unitController.open(
            iotUnit,
            cancellation
        ).switchMap {
            MediatorLiveData<UnitInteraction>().apply {
                if (it.status == Response.Status.SUCCESS || it.status == Response.Status.FAIL) isOpeningUnit =
                    false
                when (it.status) {
                    Response.Status.SUCCESS -> {
                        // SUCCESS is expected to carry the opened unit; relevancy is bumped before
                        // mapping, so a stored count of 2 is reported as 3.
                        it.data!!.also { iotUnit ->
                            increaseUnitRelevancy(iotUnit.id)
                        }.let { iotUnit ->
                            val accessControlUnit = fromIotUnit(iotUnit)
                            value = UnitInteraction.open(accessControlUnit)
                        }
                    }
                    Response.Status.FAIL -> {
                        logError(it.exception)
                        // A failure without an exception still emits an error, with a plain
                        // Exception.
                        value = UnitInteraction.error(it.exception ?: Exception())
                    }
                    Response.Status.EXECUTING -> {
                        // Carries a token so the caller can cancel the open while it runs.
                        value = UnitInteraction.opening(
                            accessControlUnit,
                            SmartSpacesSdkCancellationToken(cancellation)
                        )
                    }
                }
            }
        }.setTimeout(unitConnectionTimeoutMs) {
            // The callback given to setTimeout cancels the signal with a message naming the unit.
            cancellation.cancel(Exception("Unit Connection Timeout $accessControlUnit"))
        }

        // unitOpenStatus is built once above, so every later Ready emission exposes the same open
        // result stream rather than starting a new open.
        return sdk.unitController.status.switchMap {
            return@switchMap when (it) {
                is UnitController.Status.Ready -> unitOpenStatus
                is UnitController.Status.Busy,
                is UnitController.Status.SdkNotReady ->
                    MediatorLiveData<UnitInteraction>().apply {
                        value = UnitInteraction.opening(
                            accessControlUnit,
                            SmartSpacesSdkCancellationToken(cancellation)
                        )
                    }
                else -> MediatorLiveData<UnitInteraction>().apply {
                    // Cleared together with the error so tap events are handled again.
                    isOpeningUnit = false
                    value = UnitInteraction.error(Exception("Error $it"))
                }.apply {
                    logError(value?.exception)
                }
            }
        }
    }

    /**
     * Requests door units of any availability, unsorted, and joins them with backend space data
     * before emitting success.
     */
    fun getUnits(): LiveData<ServiceResult<List<AccessControlUnit>, Exception>> {
        RemoteLogger.log(Log.DEBUG, "AccessControlService", "getUnits called")
        val unitsLiveData = sdk.unitController.getUnits(
            Availability.All,
            Sorting.None,
            IotUnit.Type.DOOR
        ).switchMap {
            MediatorLiveData<ServiceResult<List<AccessControlUnit>, Exception>>().apply {
                // A null response emits nothing for that update.
                it?.run {
                    when (status) {
                        Response.Status.SUCCESS -> {
                            // The success value is set later by syncWithSpaces, after a network
                            // call when spaces aren't cached yet.
                            syncWithSpaces(this@apply, data)
                        }
                        Response.Status.EXECUTING -> this@apply.value = ServiceResult.progress()
                        else -> {
                            this@apply.value = ServiceResult.error(exception ?: Exception())
                            logError(this@apply.value?.error)
                        }
                    }
                }
            }
        }

        // Location, Bluetooth, permission and busy states keep reporting progress instead of an
        // error, so the list appears once the controller becomes Ready; only SdkNotReady produces
        // an error.
        return sdk.unitController.status.switchMap {
            when (it) {
                null -> MediatorLiveData<ServiceResult<List<AccessControlUnit>, Exception>>().apply {
                    value = ServiceResult.progress()
                }
                is UnitController.Status.Ready -> unitsLiveData
                is UnitController.Status.Busy,
                is UnitController.Status.LocationIsOff,
                is UnitController.Status.BluetoothIsOff,
                is UnitController.Status.BluetoothError,
                is UnitController.Status.NoLocationPermission ->
                    MediatorLiveData<ServiceResult<List<AccessControlUnit>, Exception>>().apply {
                        value = ServiceResult.progress()
                    }
                is UnitController.Status.SdkNotReady -> MediatorLiveData<ServiceResult<List<AccessControlUnit>, Exception>>().apply {
                    value = ServiceResult.error(Exception("Error $it"))
                }.apply {
                    logError(value?.error)
                }
            }
        }
    }

    fun refreshSync() {
        sdk.refresh()
    }

    /**
     * Kotlin's default lazy creates the SDK once on first access, synchronized, and reuses it
     * afterwards.
     */
    private val sdk: SmartSpacesSdk by lazy {
        provideSdk.invoke()
    }

    private fun syncWithSpaces(
        result: MediatorLiveData<ServiceResult<List<AccessControlUnit>, Exception>>,
        units: List<IotUnit>?
    ) {
        RemoteLogger.log(Log.DEBUG, "AccessControlService", "syncWithSpaces called")
        val spaces = spacesCache
        if (spaces == null) {
            // Calls made while this request is pending also see a null cache and start their own
            // requests; Retrofit on Android delivers these callbacks on the main thread, where
            // LiveData.value may be set.
            accessControlApiProvider.get().getSpaces().enqueue(object : Callback<List<AccessControlSpace>> {
                override fun onResponse(call: Call<List<AccessControlSpace>>, response: retrofit2.Response<List<AccessControlSpace>>) {
                    if (response.isSuccessful) {
                        spacesCache = response.body()
                        updateUnits(result, units, spacesCache)
                    } else {
                        spacesCache = arrayListOf()
                        updateUnits(result, units, spacesCache)
                    }
                }

                override fun onFailure(call: Call<List<AccessControlSpace>>, t: Throwable) {
                    // The error is emitted but spacesCache stays null, so the next sync fetches
                    // again.
                    result.value = ServiceResult.error(Exception(t))
                }
            })
        } else {
            updateUnits(result, units, spaces)
        }
    }

    /**
     * Joins SDK units to spaces where the unit's unitId equals a space id, while the units map is
     * keyed by the IotUnit id; with duplicate space ids the last one wins.
     */
    private fun updateUnits(
        result: MediatorLiveData<ServiceResult<List<AccessControlUnit>, Exception>>,
        iotUnits: List<IotUnit>?,
        spaces: List<AccessControlSpace>?
    ) {
        val list = arrayListOf<AccessControlUnit>()
        val spacesMap = mutableMapOf<String, AccessControlSpace>()
        spaces?.forEach {
            spacesMap[it.id] = it
        }
        iotUnits?.forEach {
            // For example, a space with id "A" named "Lobby" turns an SDK unit with unitId "A"
            // into a unit named Lobby with that space's description; unmatched units keep the SDK
            // display name and an empty description.
            val unit = if (spacesMap.containsKey(it.unitId)) {
                fromIotUnit(it, spacesMap[it.unitId]!!)
            } else {
                fromIotUnit(it)
            }
            units[it.id] = unit to it
            list.add(unit)
        }
        result.value = ServiceResult.success(list)
    }

    /**
     * Taps arriving while an open is running are dropped entirely, so neither lastTappedUnit nor
     * the listener sees them.
     */
    private fun handleUnitTapEvent(openable: Openable) {
        RemoteLogger.log(Log.DEBUG, "AccessControlService", "handleUnitTapEvent called")
        if (!isOpeningUnit) {
            lastTappedUnit = openable
            accessControlListener?.onUnitInteracted(openable.hashCode().toString())
        }
    }

    private fun getIotUnitById(id: String): IotUnit? = units[id]?.second

    private fun fromIotUnit(iotUnit: IotUnit): AccessControlUnit {
        return AccessControlUnit(
            iotUnit.id,
            iotUnit.getUnitType(),
            iotUnit.getUnitTypeInfo(),
            iotUnit.displayName,
            "",
            getUnitRelevancy(iotUnit.id)
        )
    }

    private fun fromIotUnit(iotUnit: IotUnit, space: AccessControlSpace): AccessControlUnit {
        return AccessControlUnit(
            iotUnit.id,
            iotUnit.getUnitType(),
            iotUnit.getUnitTypeInfo(),
            space.name ?: "",
            space.description ?: "",
            getUnitRelevancy(iotUnit.id)
        )
    }

    /**
     * Only DOOR maps to Door; every other SDK type becomes Other.
     */
    private fun IotUnit.getUnitType(): AccessControlUnit.Type =
        when (type) {
            IotUnit.Type.DOOR -> AccessControlUnit.Type.Door
            else -> AccessControlUnit.Type.Other
        }

    /**
     * Turns the backend type into title case words, e.g. "main_entrance door" becomes "Main
     * Entrance Door"; a null type gives an empty string.
     */
    private fun IotUnit.getUnitTypeInfo(): String =
        backendUnitType.orEmpty()
            .replace("_", " ")
            .split(" ")
            .fold("") { acc, s ->
                "$acc${s.capitalize()} "
            }.trim()


    /**
     * Adapts the SDK CancellationSignal to the model's token so callers can cancel without
     * depending on the SDK.
     */
    private class SmartSpacesSdkCancellationToken(
        val cancellationSignal: CancellationSignal
    ) : UnitInteraction.CancellationToken {
        override fun cancel() {
            cancellationSignal.cancel()
        }
    }

    /**
     * An unknown id starts at 1 and a stored count n becomes n + 1, written with apply so the save
     * is asynchronous.
     */
    private fun increaseUnitRelevancy(unitId: String) {
        val count = if (relevancyPreferences.contains(unitId)) {
            1 + relevancyPreferences.getInt(unitId, 1)
        } else {
            1
        }
        relevancyPreferences.edit().putInt(unitId, count).apply()
    }

    /**
     * Units that were never opened report 0.
     */
    private fun getUnitRelevancy(unitId: String): Int {
        return relevancyPreferences.getInt(unitId, 0)
    }

    /**
     * Null throwables are ignored, so callers can pass an optional exception directly.
     */
    private fun logError(throwable: Throwable?) {
        throwable?.let {
            RemoteLogger.logException(it)
        }
    }
}
