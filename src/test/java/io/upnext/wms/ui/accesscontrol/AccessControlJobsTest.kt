package io.upnext.wms.ui.accesscontrol

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.waitFor
import org.junit.Test
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import com.dalronor.smartspaces.sdk.TapEventListener
import com.dalronor.smartspaces.sdk.internal.iotDevice.ConnectionDetails
import com.dalronor.smartspaces.sdk.model.IotUnit
import io.upnext.wms.data.accesscontrol.AccessControlService
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccessControlJobsTest {

    @Test
    fun opensADoorFromTheList() {
        deviceReady()
        val main = AppDriver.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.accessControlFragment
        AppDriver.idle()
        val view = (main.currentFragment() as AccessControlFragment).requireView()
        val door = row(view.findViewById(R.id.recycler), "Main entrance")

        door.performClick()

        // the SDK opens through a reader found over Bluetooth; Robolectric has none in range, so the
        // opening runs and ends in the error pop-up
        waitFor { frame(); row(view.findViewById(R.id.recycler), "Main entrance").findViewById<View>(R.id.access_control_unit_progress).visibility == View.VISIBLE }
        waitFor { frame(); view.findViewById<View>(R.id.error_popup).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.success_popup).visibility)
    }

    /**
     * Tap-to-open as far as Robolectric goes: the magnetometer tap and the BLE search for the closest
     * unit need a device, so the test starts where the SDK calls the listener the app registered in
     * MainActivity.onStart with the unit it found.
     */
    @Test
    fun aTapOnAReaderOpensTheInteractionScreen() {
        deviceReady()
        val main = AppDriver.startMain()
        val listener = AccessControlService::class.java.getDeclaredField("tapEventListener")
            .apply { isAccessible = true }.get(main.accessControlService) as TapEventListener
        val unit = IotUnit("lock-1", "main-entrance", IotUnit.Type.DOOR, "Main entrance", "smart_door_lock", emptyList(), ConnectionDetails.Gateway("gw-1"))

        listener.onTapEvent(unit)

        val started = shadowOf(main).nextStartedActivity
        assertEquals(AccessControlInteractionActivity::class.java.name, started.component!!.className)
        val interaction = Robolectric.buildActivity(AccessControlInteractionActivity::class.java, started).setup().get()
        val status = interaction.findViewById<TextView>(R.id.progress_status)
        assertEquals(main.getString(R.string.access_control_interaction_opening_door), status.text.toString())
        // no reader answers over Bluetooth under Robolectric, so the opening of the tapped unit is refused
        waitFor { frame(); status.text.toString() == main.getString(R.string.access_control_interaction_access_denied) }
    }

    private fun deviceReady() {
        val app = TestBackend.context
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
    }

    private fun row(list: RecyclerView, name: String): View {
        var found: View? = null
        waitFor {
            frame()
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.access_control_unit_name)?.text?.toString() == name }
            found != null
        }
        return found!!
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
