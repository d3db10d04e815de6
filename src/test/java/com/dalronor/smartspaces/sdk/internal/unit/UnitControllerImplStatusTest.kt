/*
 * Checks how UnitControllerImplStatus ranks its inputs: a user status, a BlueIdInterface status
 * and a real BleScanManager. The scanner's inputs (the location permission, the Bluetooth adapter
 * and the location providers) come from Robolectric's shadowed platform. Each test gets its status
 * from status(), which sets those shadows before building the status and attaching an observer.
 * The opening test also pushes an observable Response stream through onOpen. It then checks the
 * status and the scanner's scanStatus as the opening moves from connecting to its final response.
 */
package com.dalronor.smartspaces.sdk.internal.unit

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.location.LocationManager
import com.dalronor.observable.MutableObservableData
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.OpeningProgress
import com.dalronor.smartspaces.sdk.UnitController.Status
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Reason
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Status as ScanStatus
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdInterface
import com.dalronor.smartspaces.sdk.internal.blueid.BlueIdStatus
import com.dalronor.smartspaces.sdk.model.IotUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The status is derived from the real BLE scanner, whose inputs are the shadowed platform settings. */
@RunWith(RobolectricTestRunner::class)
class UnitControllerImplStatusTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The user starts Ready, so only Bluetooth and location decide the status until a test changes
     * this value.
     */
    private val user = MutableObservableData<UserManager.Status>().apply { value = UserManager.Status.Ready }
    private val blueId = object : BlueIdInterface {
        override val status = MutableObservableData<BlueIdStatus>().apply { value = BlueIdStatus.Ready }
        override val secureObjectIds = MutableObservableData<Set<String>>()
        override fun open(secureObjectId: String, device: BluetoothDevice, onResult: (Exception?) -> Unit): Cancelable = TODO()
        override fun clear() = Unit
    }

    /**
     * Built lazily, so it is created at its first use in status(), after the permission and
     * adapter shadows are set. The same scanner is then read by the test's scanStatus assertions.
     */
    private val scanner by lazy { BleScanManager(app) }

    private fun status(bluetoothOn: Boolean, locationOn: Boolean): UnitControllerImplStatus {
        // Fine location is granted in every case, so the permission is never what decides the
        // status.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both the adapter state and its enabled flag are set, so every reading of the adapter
        // agrees.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(if (bluetoothOn) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // Both providers are switched together, so location is either fully on or fully off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn)
        // An observer is attached so the status stays live while the test reads its value.
        return UnitControllerImplStatus(user, blueId, scanner).apply { observe { _: Status? -> } }
    }

    @Test
    fun bluetoothOffIsShownBeforeLocationServicesOff() {
        // Both Bluetooth and location are off, yet BluetoothIsOff is reported, so it ranks above
        // the location case.
        assertEquals(Status.BluetoothIsOff, status(bluetoothOn = false, locationOn = false).value)
    }

    @Test
    fun aUserWhoIsNotLoggedInOutranksEverythingElse() {
        val status = status(bluetoothOn = false, locationOn = false)

        // The user changes after the status was built, so this also checks that the status follows
        // later user updates.
        user.value = UserManager.Status.NotLoggedIn(UserManager.Status.Reason.Logout, null)

        // SdkNotReady wins even though Bluetooth and location are both off.
        assertEquals(Status.SdkNotReady, status.value)
    }

    @Test
    fun anOpeningShowsBusyAndPausesTheScanWhileConnectingUntilItsFinalResponse() {
        val status = status(bluetoothOn = true, locationOn = true)
        assertEquals(Status.Ready, status.value)
        val opening = MutableObservableData<Response<IotUnit, OpeningProgress>>()

        // Busy is reported as soon as the opening is handed over, before any Response arrives.
        status.onOpen(opening)
        assertEquals(Status.Busy, status.value)
        opening.value = Response(Response.Status.EXECUTING, progress = OpeningProgress.Connecting)
        assertEquals(Status.Busy, status.value)
        // While connecting, the scanner is stopped with CLIENT_REQUEST as its reason, so the scan
        // is paused on request.
        assertEquals(ScanStatus.NotScanning(Reason.CLIENT_REQUEST), scanner.scanStatus.value)
        // FAIL is a final response, so it ends the opening just as a success would.
        opening.value = Response(Response.Status.FAIL, exception = Exception("denied"))

        assertEquals(Status.Ready, status.value)
        // After the final response the pause is lifted. With no scan callbacks registered, the
        // scanner reports NO_CALLBACKS instead of scanning.
        assertEquals(ScanStatus.NotScanning(Reason.NO_CALLBACKS), scanner.scanStatus.value)
    }
}
