package io.upnext.wms

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the program from its start as a user does: the launcher activity against the backend
 * stand-in, sign-in with the stand-in's user, then the activity the launcher starts.
 */
object AppDriver {
    fun signIn(email: String = "user@example.com", password: String = "secret"): Intent {
        TestBackend.server
        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()
        // The form can turn visible only after work on the main looper, so the looper is run until
        // it does.
        waitFor { welcome.findViewById<View>(R.id.loginForm).visibility == View.VISIBLE }
        welcome.findViewById<EditText>(R.id.emailInput).setText(email)
        welcome.findViewById<EditText>(R.id.passwordInput).setText(password)
        welcome.findViewById<View>(R.id.signInButton).performClick()
        var next: Intent? = null
        // Robolectric hands out a started intent only once, so it is kept on the first non-null
        // read.
        waitFor { shadowOf(welcome).nextStartedActivity?.also { next = it } != null }
        // waitFor returns only once next is set and throws when it times out.
        return next!!
    }

    /** Signs in and opens the main screen the launcher asked for. */
    fun startMain(intent: Intent = signIn()): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return main
    }

    /** Goes to a destination of the main navigation graph, as the bottom navigation and menu do. */
    fun MainActivity.navigateTo(destination: Int, args: android.os.Bundle? = null): Fragment {
        findNavController(R.id.navHostFragment).navigate(destination, args)
        idle()
        return currentFragment()
    }

    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun idle() {
        // Five passes, about 100 ms with the sleeps, so work that background threads post back
        // during one pass runs in a later one.
        repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
