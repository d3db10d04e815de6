/*
 * Runs end-to-end tests of the doors tab: opening a door from the list, a refusal whose reason the
 * reader reports, and tap-to-open driven by magnetometer readings. Each test first calls
 * deviceReady so that permissions, location and Bluetooth are on before the main screen starts.
 * Every poll calls frame(), which advances the main looper by 20 ms so that posted callbacks and
 * timers keep running while the test waits. Outcomes are read from the popups on screen and from
 * the backend's actuator_requests through denials.
 */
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
import com.google.gson.JsonParser
import devices.Magnetometer
import io.upnext.wms.ui.main.MainActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccessControlJobsTest {

    @Test
    fun opensADoorFromTheList() {
        deviceReady()
        val view = doors(AppDriver.startMain())
        // row waits until the list shows a child whose name matches.
        val door = row(view.findViewById(R.id.recycler), "Main entrance")

        door.performClick()

        // the SDK finds the door's reader over Bluetooth, sends it the signed request, and the reader opens
        waitFor { frame(); row(view.findViewById(R.id.recycler), "Main entrance").findViewById<View>(R.id.access_control_unit_progress).visibility == View.VISIBLE }
        waitFor { frame(); view.findViewById<View>(R.id.success_popup).visibility == View.VISIBLE }
        // A successful open must leave the error popup hidden.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.error_popup).visibility)
    }

    /** A user whose access to the Makerspace door starts tomorrow sees the door; its reader refuses it now and says why. */
    @Test
    fun aDoorTheUserMayNotOpenNowIsRefusedWithTheReadersReason() {
        // The new user's access_control_token is removed, and the user is then given an owner
        // period on the Makerspace lock that runs from 09:00 to 12:00 tomorrow, so the user has no
        // period covering the current time.
        val (email, id) = TestBackend.newUser("door") { remove("access_control_token") }
        TestBackend.server.withData { root ->
            root.getAsJsonObject("smartspaces").getAsJsonArray("units").map { it.asJsonObject }.first { it.get("id").asString == "lock-makerspace" }
                .getAsJsonArray("periods").add(JsonParser.parseString("""{"user_id": $id, "starts_at": "@today+1d 09:00", "ends_at": "@today+1d 12:00", "is_owner": true}"""))
        }
        deviceReady()
        // signIn(email) returns the intent that startMain launches for that user.
        val view = doors(AppDriver.startMain(AppDriver.signIn(email)))

        row(view.findViewById(R.id.recycler), "Makerspace").performClick()

        waitFor { frame(); view.findViewById<View>(R.id.error_popup).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.success_popup).visibility)
        // the reader's reason, in the request the SDK keeps for the access-control server
        waitFor { frame(); denials(id).isNotEmpty() }
        // Exactly one denial must be recorded, and its detail is the reader's text.
        assertEquals(listOf("No access to Makerspace door now"), denials(id))
    }

    /** Tap-to-open: the phone tapped against a reader (magnetometer readings) opens the closest door. */
    @Test
    fun aTapOnAReaderOpensTheInteractionScreen() {
        deviceReady()
        val main = AppDriver.startMain()
        doors(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the user walks to the door

        // Feeds the magnetometer readings of a tap against a reader.
        Magnetometer.tap(main)

        var started: android.content.Intent? = null
        // Captures the started activity inside the poll, because reading nextStartedActivity
        // removes it.
        waitFor { frame(); shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(AccessControlInteractionActivity::class.java.name, started!!.component!!.className)
        val interaction = Robolectric.buildActivity(AccessControlInteractionActivity::class.java, started).setup().get()
        val status = interaction.findViewById<TextView>(R.id.progress_status)
        // Waits until the interaction screen reports that the door has opened.
        waitFor { frame(); status.text.toString() == main.getString(R.string.access_control_interaction_door_opened) }
        assertEquals("Main entrance door", interaction.findViewById<TextView>(R.id.unit_name).text.toString())
    }

    /** The Doors tab, once its list shows. */
    private fun doors(main: MainActivity): View {
        // Setting selectedItemId switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.accessControlFragment
        AppDriver.idle()
        // The cast fails the test if the doors tab did not open.
        return (main.currentFragment() as AccessControlFragment).requireView()
    }

    /**
     * Returns the detail texts of every DENIED actuator request made by the user, in backend
     * order.
     */
    private fun denials(userId: Long): List<String> = TestBackend.server.withData { root ->
        root.getAsJsonObject("smartspaces").getAsJsonArray("actuator_requests").map { it.asJsonObject }
            .filter { it.get("user_id").asLong == userId && it.get("result").asString == "DENIED" }.map { it.get("detail").asString }
    }

    private fun deviceReady() {
        val app = TestBackend.context
        // Permissions are granted on the Application, so they hold for every activity started
        // afterwards.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the location switch and the network provider are turned on.
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
    }

    /**
     * Returns the first attached child whose access_control_unit_name text equals name. Only the
     * rows currently laid out are searched, and each attempt advances the looper by one frame
     * before scanning.
     */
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

    /**
     * Advances the main looper clock by 20 ms and runs whatever becomes due in that time.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
