/*
 * Checks the outcomes of the sign-in screen. Each test builds WelcomeScreenActivity, waits for the
 * login form, and fills the email and password fields or opens the reset dialog. It then checks
 * for a given string anywhere in the window's view tree, for the next started activity, or for
 * changes in TestBackend's request count and password_resets data. A wrong password, a merchant
 * account and an invalid email must all leave the user on the login box, while a member with null
 * fields of work reaches the main screen.
 */
package io.upnext.wms.ui.welcome

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonNull
import io.upnext.wms.AppDriver
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeJobsTest {

    private fun loginBox(): WelcomeScreenActivity {
        // Touches TestBackend.server, so its setup runs before the welcome screen is built.
        TestBackend.server
        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()
        waitFor { welcome.findViewById<View>(R.id.loginForm).visibility == View.VISIBLE }
        return welcome
    }

    /**
     * A depth-first search for a TextView whose text equals the string exactly. Buttons and edit
     * texts count too, because they are TextViews.
     */
    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    /**
     * Searches the whole decor view, not just the activity's content layout.
     */
    private fun WelcomeScreenActivity.showsText(resId: Int) = window.decorView.shows(getString(resId))

    @Test
    fun wrongPasswordShowsTheLoginFailureAndStaysOnTheLoginBox() {
        val welcome = loginBox()
        welcome.findViewById<EditText>(R.id.emailInput).setText("user@example.com")
        welcome.findViewById<EditText>(R.id.passwordInput).setText("wrong")
        welcome.findViewById<View>(R.id.signInButton).performClick()

        waitFor { welcome.showsText(R.string.error_message_login_fail) }
        // No started activity means the user stayed on the login box.
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun memberWithNoFieldsOfWorkSignsInToTheMainScreen() {
        // The new user's interest_ids is set to JSON null before signing in.
        val (email, _) = TestBackend.newUser("nofields") { add("interest_ids", JsonNull.INSTANCE) }
        assertEquals(MainActivity::class.java.name, AppDriver.signIn(email).component!!.className)
    }

    @Test
    fun merchantIsTurnedAwayAtLogin() {
        val welcome = loginBox()
        welcome.findViewById<EditText>(R.id.emailInput).setText("merchant@example.com")
        welcome.findViewById<EditText>(R.id.passwordInput).setText("secret")
        welcome.findViewById<View>(R.id.signInButton).performClick()

        waitFor { welcome.showsText(R.string.welcome_wrong_role_error) }
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun invalidEmailIsMarkedAndNotSent() {
        val welcome = loginBox()
        // The request count before clicking must be unchanged afterwards, proving that validation
        // stopped the call.
        val before = TestBackend.server.requestCount
        welcome.findViewById<EditText>(R.id.emailInput).setText("not-an-email")
        welcome.findViewById<EditText>(R.id.passwordInput).setText("")
        welcome.findViewById<View>(R.id.signInButton).performClick()

        // An invalid email is expected to show the same error string as an empty one.
        val error = welcome.getString(R.string.welcome_email_empty_error)
        assertEquals(error, welcome.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailInputContainer).error)
        assertEquals(welcome.getString(R.string.welcome_password_empty_error),
            welcome.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.passwordInputContainer).error)
        assertEquals(before, TestBackend.server.requestCount)
    }

    @Test
    fun forgotPasswordSendsTheResetAndConfirms() {
        val welcome = loginBox()
        // Counts stored password resets, treating a missing array as zero.
        fun resets() = TestBackend.server.withData { it.getAsJsonArray("password_resets")?.size() ?: 0 }
        val before = resets()
        welcome.findViewById<View>(R.id.forgotPasswordButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.emailInput).setText("anna@example.com")
        dialog.findViewById<View>(R.id.resetButton).performClick()

        waitFor { welcome.showsText(R.string.welcome_reset_password_successful) }
        assertEquals(before + 1, resets())
        // The reset dialog must be closed once the reset is confirmed.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun requestInviteOpensTheConfiguredSignupPage() {
        val welcome = loginBox()
        welcome.findViewById<View>(R.id.signUpButton).performClick()

        val next = shadowOf(welcome).nextStartedActivity
        // The sign-up button must start an ACTION_VIEW intent carrying the configured address.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://demo1.workplace.example/request-invite", next.dataString)
    }
}
