/*
 * Robolectric tests that drive the Menu screen against the in-process test backend. menu() starts
 * the main activity, taps the Menu tab and waits for the list adapter to have rows. tap() finds a
 * row by its module type, scrolls to it and clicks its view holder. myDevices() counts user 1's
 * device records in the backend data. The tests cover log-out, the referral page, the version
 * footer and the order of the rows, and each starts from menu() because the rows arrive
 * asynchronously.
 */
package io.upnext.wms.ui.menu

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.DevicePushToken
import io.upnext.wms.TestBackend
import io.upnext.wms.data.model.config.ModuleType
import io.upnext.wms.data.storage.TokenStorageProvider
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.web.WebViewActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePushToken::class])
class MenuJobsTest {

    /** Signs in and taps the bottom bar's Menu item. */
    private fun menu(): Pair<MainActivity, RecyclerView> {
        // The push token is set before the main screen starts. The log-out test needs user 1 to
        // have device records at that point, and it later checks that this token was cleared.
        DevicePushToken.token = DevicePushToken.TOKEN
        val main = AppDriver.startMain()
        main.findViewById<View>(R.id.menuFragment).performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is MenuFragment)
        val list = main.findViewById<RecyclerView>(R.id.menuItemsList)
        // The rows load asynchronously. Without this wait, tap() would search an empty currentList
        // and get position -1.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return main to list
    }

    /**
     * This assumes the adapter is a MenuListAdapter; currentList is the list that was last
     * submitted to it.
     */
    private fun RecyclerView.rows() = (adapter as MenuListAdapter).currentList

    private fun RecyclerView.tap(type: ModuleType) {
        // If no row has the type, position is -1, no view holder is found and the `!!` below fails
        // the test.
        val position = rows().indexOfFirst { it.moduleType == type }
        scrollToPosition(position)
        // scrollToPosition only requests a layout. Idling the main looper for 100 ms lets that
        // layout run so the target position has a bound view holder.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.idle()
    }

    /**
     * withData runs the block over the backend's JSON root. Only gcm_devices entries whose user_id
     * is 1 are counted.
     */
    private fun myDevices() = TestBackend.server.withData { root ->
        root.getAsJsonArray("gcm_devices").count { it.asJsonObject.get("user_id").asLong == 1L }
    }

    @Test
    fun logOutAfterConfirmingEndsTheSessionAndOpensTheWelcomeScreen() {
        val (main, list) = menu()
        // This precondition makes the final count of 0 meaningful: a device existed before
        // log-out, so log-out removed it.
        assertTrue(myDevices() > 0)
        list.tap(ModuleType.LOG_OUT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var next: android.content.Intent? = null
        // nextStartedActivity hands an intent out only once, so the first non-null value is kept
        // in next while polling. The activity starts only after the log-out calls finish.
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(WelcomeScreenActivity::class.java.name, next!!.component!!.className)
        assertNull(TokenStorageProvider.get(main).token)
        assertNull(DevicePushToken.token)
        assertEquals(0, myDevices())
    }

    @Test
    fun referAFriendOpensTheReferralPage() {
        val (main, list) = menu()
        list.tap(ModuleType.REFER_A_FRIEND)

        val next = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        // The activity is built from the captured intent so its extras reach WebViewActivity.
        // lastLoadedUrl is what Robolectric's WebView shadow recorded.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        assertEquals(main.getString(R.string.referral_a_friend_url), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun footerShowsAppAndBackendVersions() {
        val (main, _) = menu()
        val versions = main.findViewById<TextView>(R.id.versionsTv)
        // The footer is filled once the backend version is known, so the test waits for non-empty
        // text before comparing it.
        waitFor { versions.text.isNotEmpty() }
        assertEquals("Version: app 4.1 2.14.0-standin", versions.text.toString())
    }

    @Test
    fun menuListsTheModulesAfterTheFourthThenPaymentsNotificationsAndLogOut() {
        val (_, list) = menu()
        // Ten rows are expected in this exact order, ending with payments, notifications and
        // log-out.
        assertEquals(
            listOf(ModuleType.PROFILE, ModuleType.COMMUNITY, ModuleType.PROTOTYPING, ModuleType.FAQ, ModuleType.MARKETPLACE,
                ModuleType.CAFE_OLD, ModuleType.REFER_A_FRIEND, ModuleType.PAYMENTS, ModuleType.NOTIFICATION, ModuleType.LOG_OUT),
            list.rows().map { it.moduleType })
    }
}
