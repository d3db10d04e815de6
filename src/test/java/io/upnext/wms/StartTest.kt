package io.upnext.wms

import android.view.View
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherLogsInAndOpensMain() {
        TestBackend.server
        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()
        waitFor { welcome.findViewById<View>(R.id.loginForm).visibility == View.VISIBLE }
        welcome.findViewById<EditText>(R.id.emailInput).setText("user@example.com")
        welcome.findViewById<EditText>(R.id.passwordInput).setText("secret")
        welcome.findViewById<View>(R.id.signInButton).performClick()
        waitFor { shadowOf(welcome).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
    }

    private var started: android.content.Intent? = null
}
