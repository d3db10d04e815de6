/*
 * Runs end-to-end Robolectric tests of push handling. One test feeds a ticket push straight into
 * the app's messaging service, then follows the posted notification's content intent through the
 * welcome screen into the main screen. The other drives sign-in, a token refresh and logout, and
 * checks the backend's device list after each step. Asynchronous work is awaited with waitFor, and
 * server state is read through TestBackend.server.withData. The DevicePushToken shadow supplies
 * the device token, so the test sets its token field before each step that should register it.
 */
package io.upnext.wms.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.DevicePushToken
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.upnext.wms.rowOf
import io.upnext.wms.views

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePushToken::class], qualifiers = "w400dp-h3000dp")
class FcmJobsTest {

    /** A push for a ticket shows a notification; opening it goes through the launcher to the ticket (Support → its details). */
    @Test
    fun pushShowsNotificationThatOpensItsTicket() {
        AppDriver.startMain()
        // The "id" field sets the notification id that is looked up below, so 4242 must match in
        // both places; "ticket_id" becomes the ticketId argument checked at the end.
        val push = RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .addData("id", "4242").addData("title", "Ticket closed").addData("text", "Wobbly chair was fixed.")
            .addData("context", "support").addData("action", "ticket_closed")
            .addData("ticket_id", "1").addData("location_id", "1").build()
        // The message goes straight to onMessageReceived on a freshly created service, so no real
        // messaging delivery is involved.
        Robolectric.buildService(WmsFcmListenerService::class.java).create().get().onMessageReceived(push)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Throws, and fails the test, if no notification was posted under id 4242.
        val shown = shadowOf(manager).getNotification(4242)!!
        assertEquals("Ticket closed", shadowOf(shown).contentTitle.toString())
        // savedIntent is the Intent wrapped by the notification's PendingIntent, which is what a
        // tap would launch.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(WelcomeScreenActivity::class.java.name, open.component!!.className)

        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java, open).setup().get()
        var next: Intent? = null
        // nextStartedActivity pops the recorded start, so it is kept in next within the same poll
        // rather than being read a second time.
        waitFor { shadowOf(welcome).nextStartedActivity?.also { next = it } != null }
        // MainActivity is built with the intent the welcome screen forwarded, so the ticket extras
        // carried by the push reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppDriver.idle()
        val tickets = main.currentFragment()
        assertEquals(TicketDetailsFragment::class.java, tickets.javaClass)
        assertEquals(1L, tickets.requireArguments().getLong("ticketId"))
    }

    /** Signing in registers the device's push token, a refreshed token is registered again, logging out removes it. */
    @Test
    fun tokenRegisteredOnLoginAndRefreshUnregisteredOnLogout() {
        // Set before signing in, so the registration made during sign-in sends this token.
        DevicePushToken.token = "device-token-at-login"
        AppDriver.signIn()
        // Registration is asynchronous, so the test waits until the backend stores a device with
        // the token.
        waitFor { device("device-token-at-login") != null }
        assertEquals("android", device("device-token-at-login")!!["os"])
        assertEquals("4.1", device("device-token-at-login")!!["app_version"])

        DevicePushToken.token = "device-token-refreshed"
        // onNewToken is called directly, as the messaging library would call it after a refresh;
        // the shadow already returns the same token.
        Robolectric.buildService(WmsInstanceIDListenerService::class.java).create().get().onNewToken("device-token-refreshed")
        waitFor { device("device-token-refreshed") != null }

        val main = AppDriver.startMain(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // Opens the menu tab, where the log-out row is listed.
        main.findViewById<android.view.View>(R.id.menuFragment).performClick()
        AppDriver.idle()
        val logOut = main.getString(R.string.common_logout)
        val menu = main.currentFragment().requireView()
        // The row may render after the fragment is shown, so the test polls for a TextView with
        // the log-out text.
        waitFor { views(menu).any { it is android.widget.TextView && it.text == logOut } }
        rowOf(views(menu).first { it is android.widget.TextView && it.text == logOut }).performClick()
        AppDriver.idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout must remove the most recent token from the backend.
        waitFor { device("device-token-refreshed") == null }
    }

    /**
     * Returns the backend's gcm_devices entry whose token matches, as a string map with JSON nulls
     * turned into "", or null when no entry matches.
     */
    private fun device(token: String): Map<String, String>? = TestBackend.server.withData { root ->
        root.getAsJsonArray("gcm_devices").map { it.asJsonObject }.firstOrNull { it["token"].asString == token }
            ?.entrySet()?.associate { it.key to if (it.value.isJsonNull) "" else it.value.asString }
    }
}
