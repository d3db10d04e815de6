package com.dalronor.smartspaces.sdk

import androidx.lifecycle.LiveData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.model.IotUnit
import com.dalronor.smartspaces.sdk.model.Openable

/**
 * Lists the units the user may open and opens them.
 */
interface UnitController {

    /**
     * Whether units can be listed and opened now; anything but Ready names what is missing.
     */
    val status: LiveData<Status>

    /**
     * The user's units, filtered by availability and, when types are given, by type, in the
     * requested order. EXECUTING while the backend list loads, then SUCCESS or FAIL.
     */
    fun getUnits(
        availability: Availability,
        sorting: Sorting,
        vararg types: IotUnit.Type
    ): LiveData<Response<List<IotUnit>, Void>>

    /**
     * Opens the unit: EXECUTING with the current step as progress, then SUCCESS with the opened
     * unit or FAIL with the reason. Cancelling the signal ends the opening with FAIL.
     */
    fun open(openable: Openable, cancellation: CancellationSignal): LiveData<Response<IotUnit, OpeningProgress>>

    /**
     * Only Ready allows an opening; every other value names what blocks it.
     */
    sealed class Status {
        object Ready : Status()
        /** An opening is in progress. */
        object Busy : Status()
        /** No user is logged in. */
        object SdkNotReady : Status()
        object LocationIsOff : Status()
        object BluetoothIsOff : Status()
        object NoLocationPermission : Status()
        data class BluetoothError(val errorCode: Int) : Status()

        // Only the class name is printed, so BluetoothError's errorCode does not appear in this
        // text.
        override fun toString(): String = javaClass.simpleName
    }
}
