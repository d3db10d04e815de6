/*
 * Combines user readiness, BlueId status, BLE scan status and any opening in progress into one
 * controller Status. A change in any of the three sources, and each response of an opening, runs
 * calculateStatus again, and the first matching condition in a fixed priority order wins. onOpen
 * marks the controller busy, stops scanning once the opening reaches Connecting, and restarts
 * scanning when the opening succeeds or fails.
 */
package com.dalronor.smartspaces.sdk.internal.unit

import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.OpeningProgress
import com.dalronor.smartspaces.sdk.UnitController.Status
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Reason
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Status as ScanStatus
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdInterface
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdStatus
import com.dalronor.smartspaces.sdk.model.IotUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function1
import timber.log.Timber

internal class UnitControllerImplStatus(
    private val userStatus: ObservableData<UserManager.Status>,
    blueIdInterface: BlueIdInterface,
    private val bleScanManager: BleScanManager
) : MediatorObservableData<Status>() {

    private val blueIdStatus: ObservableData<BlueIdStatus> = blueIdInterface.status
    private val scanStatus: ObservableData<ScanStatus> = bleScanManager.scanStatus
    private var bluetoothErrorCode: Int? = null
    /**
     * Set by onOpen and cleared on a SUCCESS or FAIL response. While it is true the status is
     * Busy, unless the user is not Ready.
     */
    private val isOpening = AtomicBoolean(false)

    init {
        addSource(userStatus) { calculateStatus() }
        addSource(scanStatus) { calculateStatus() }
        addSource(blueIdStatus) { calculateStatus() }
    }

    fun onOpen(opening: ObservableData<Response<IotUnit, OpeningProgress>>) {
        isOpening.set(true)
        // Busy is published at once, before the opening emits any response.
        this@UnitControllerImplStatus.value = Status.Busy
        opening.observe(object : Function1<Response<IotUnit, OpeningProgress>?, Unit> {
            override fun invoke(response: Response<IotUnit, OpeningProgress>?) {
                if (response?.progress == OpeningProgress.Connecting) {
                    bleScanManager.stopBluetoothScanning()
                }
                when (response?.status) {
                    Response.Status.SUCCESS, Response.Status.FAIL -> {
                        bleScanManager.startBluetoothScanning()
                        // An object expression is used so that `this` is the observer itself,
                        // which detaches after the terminal response.
                        opening.removeObserver(this)
                        isOpening.set(false)
                    }
                }
                // Runs for every response, including progress updates. After a terminal response
                // isOpening is false, so the status falls through to the scan state.
                calculateStatus()
            }
        })
    }

    private fun calculateStatus() {

        if (scanStatus.value is ScanStatus.Scanning) {
            bluetoothErrorCode = null
        }

        // Example: user Ready, BlueId not Busy, no opening, no stored error code, scan NotScanning
        // with BLUETOOTH_IS_OFF gives BluetoothIsOff.
        value = when {
            userStatus.value !is UserManager.Status.Ready -> Status.SdkNotReady
            blueIdStatus.value === BlueIdStatus.Busy -> Status.Busy
            isOpening.get() -> Status.Busy
            bluetoothErrorCode != null -> Status.BluetoothError(bluetoothErrorCode!!)
            scanStatus.value is ScanStatus.BluetoothError -> {
                val errorCode = (scanStatus.value as ScanStatus.BluetoothError).errorCode
                Status.BluetoothError(errorCode)
            }
            scanStatus.value is ScanStatus.NotScanning -> when ((scanStatus.value as ScanStatus.NotScanning).why) {
                Reason.NO_LOCATION_SERVICES -> Status.LocationIsOff
                Reason.NO_LOCATION_PERMISSION -> Status.NoLocationPermission
                Reason.BLUETOOTH_IS_OFF -> Status.BluetoothIsOff
                else -> Status.Ready
            }
            else -> Status.Ready
        }
        Timber.d("New Status is ${value}")
    }
}
