package io.upnext.wms.ui.authorization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import dagger.android.AndroidInjection
import io.upnext.wms.R
import kotlinx.android.synthetic.main.activity_on_unauthorized_error.*

/**
 * Shown when the server answers 401: the session has expired. The user is told so and, on
 * confirming, is logged out and taken back to the login screen.
 */
class OnUnauthorizedErrorActivity : BaseLogoutActivity() {

    companion object {
        /**
         * A null activity (a detached fragment) starts nothing. The new task replaces the screens
         * of the expired session, so several 401s in a row leave a single instance.
         */
        @JvmStatic
        fun start(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, OnUnauthorizedErrorActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so logoutHandler is set before the button can be tapped.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_unauthorized_error)

        loginAgainButton.setOnClickListener {
            // Disabled at once, so a second tap cannot start another logout.
            loginAgainButton.isEnabled = false
            // The progress is never hidden here; it stays until another screen replaces this one.
            progressBar.visibility = View.VISIBLE
            logout()
        }
    }
}
