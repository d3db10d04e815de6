package io.upnext.wms.ui.authorization

import android.os.Bundle
import dagger.android.AndroidInjection
import io.upnext.wms.R

/**
 * Logs the current user out as soon as it is opened, then shows the welcome screen.
 */
class LogoutActivity : BaseLogoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so logoutHandler is set before logout can run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)
        // Only the first creation starts the request; a recreated activity waits for it.
        if (savedInstanceState == null) {
            logout()
        }
    }
}
