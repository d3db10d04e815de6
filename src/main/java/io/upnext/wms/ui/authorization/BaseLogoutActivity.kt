package io.upnext.wms.ui.authorization

import android.content.Intent
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import io.upnext.wms.util.LogoutHandler
import javax.inject.Inject

/**
 * Base for the activities that end the session through [LogoutHandler] (DataService.logout: the
 * push device is unregistered, the stored token and user are cleared) and then restart the app
 * from the welcome screen.
 */
abstract class BaseLogoutActivity : BaseActivity() {

    @Inject
    lateinit var logoutHandler: LogoutHandler

    /**
     * The local session is cleared whether the server call succeeds or fails, so the welcome
     * screen is opened in both cases.
     */
    protected fun logout() {
        // The subscription is not kept, so leaving the activity does not stop the request.
        logoutHandler.logout()
            .subscribe({}, { startWelcomeScreen() }, { startWelcomeScreen() })
    }

    /**
     * Clears the whole task, so back cannot return to screens of the ended session.
     */
    protected fun startWelcomeScreen() {
        val intent = Intent(this, WelcomeScreenActivity::class.java).apply {
            // CLEAR_TASK takes effect only together with NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
