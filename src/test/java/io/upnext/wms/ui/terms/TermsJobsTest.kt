/*
 * Drives the terms-of-service screen through sign-in against TestBackend's user data. Before each
 * test, the seeded user is marked as not having accepted the terms, with full visibility.
 * termsScreen then signs in and follows the main screen's hand-off into TermsOfServicesActivity,
 * where the test accepts or declines. Afterwards the test checks the stored user record and the
 * next started activity. newUser both edits and reads that one record, and the After hook sets
 * visibility back to full.
 */
package io.upnext.wms.ui.terms

import android.widget.CheckBox
import android.widget.TextView
import android.view.View
import com.google.gson.JsonObject
import io.upnext.wms.AppDriver
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.data.storage.TokenStorageProvider
import io.upnext.wms.DevicePushToken
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import io.upnext.wms.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePushToken::class])
class TermsJobsTest {

    /**
     * Finds the user with this email in the backend's users array and runs change on it. apply
     * returns the same object, so with the default empty block this just reads the current record.
     * first throws if no user has that email.
     */
    private fun newUser(change: JsonObject.() -> Unit = {}) = TestBackend.server.withData { root ->
        root.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "new@example.com" }.apply(change)
    }

    @Before
    fun termsNotAccepted() {
        // The shadow registered in @Config gets its token before any activity is started.
        DevicePushToken.token = DevicePushToken.TOKEN
        newUser { addProperty("tos_accepted", false); addProperty("visibility", "full") }
    }

    @After
    fun visibleAgain() { newUser { addProperty("visibility", "full") } }

    /** Signs in a user who has not accepted the terms: the main screen hands over to the terms screen. */
    private fun termsScreen(): TermsOfServicesActivity {
        val main = AppDriver.startMain(AppDriver.signIn("new@example.com"))
        val next = shadowOf(main).nextStartedActivity
        // Fails unless the main screen's very next started activity is the terms screen.
        assertEquals(TermsOfServicesActivity::class.java.name, next.component!!.className)
        // Builds the terms activity from the captured intent, so it receives exactly what the main
        // screen sent.
        val terms = Robolectric.buildActivity(TermsOfServicesActivity::class.java, next).setup().get()
        // The greeting must show the user's name before anything is clicked.
        waitFor { terms.findViewById<TextView>(R.id.termsGreeting).text.contains("Nina") }
        return terms
    }

    private fun TermsOfServicesActivity.welcomeStarted() =
        shadowOf(this).nextStartedActivity?.component?.className == WelcomeScreenActivity::class.java.name

    @Test
    fun acceptingRecordsTheTermsWithTheChosenVisibility() {
        val terms = termsScreen()
        val visibility = terms.findViewById<CheckBox>(R.id.visibilityCheckBox)
        assertEquals(View.VISIBLE, visibility.visibility)
        // Unchecking the box is what the test expects to be stored as visibility "hidden" on the
        // user record.
        visibility.isChecked = false
        terms.findViewById<View>(R.id.acceptButton).performClick()

        waitFor { terms.welcomeStarted() }
        assertEquals(true, newUser().get("tos_accepted").asBoolean)
        assertEquals("hidden", newUser().get("visibility").asString)
    }

    @Test
    fun decliningLogsOut() {
        val terms = termsScreen()
        terms.findViewById<View>(R.id.declineButton).performClick()

        waitFor { terms.welcomeStarted() }
        // Declining must clear the stored token, and tos_accepted must stay false.
        assertNull(TokenStorageProvider.get(terms).token)
        assertEquals(false, newUser().get("tos_accepted").asBoolean)
    }
}
