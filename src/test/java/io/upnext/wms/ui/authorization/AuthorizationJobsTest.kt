/*
 * Tests the expired-session path. A stored token that the server rejects makes the next request
 * open OnUnauthorizedErrorActivity, and its login-again button returns to the welcome screen with
 * the stored token cleared.
 */
package io.upnext.wms.ui.authorization

import android.content.Intent
import android.view.View
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.navigateTo
import io.upnext.wms.R
import io.upnext.wms.data.model.AuthToken
import io.upnext.wms.data.storage.TokenStorageProvider
import io.upnext.wms.DevicePushToken
import io.upnext.wms.ui.welcome.WelcomeScreenActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePushToken::class])
class AuthorizationJobsTest {

    @Test
    fun expiredSessionLeadsToTheLoginAgainScreenAndBackToTheWelcomeScreen() {
        DevicePushToken.token = DevicePushToken.TOKEN
        val main = AppDriver.startMain()
        // The server no longer knows the session the device holds.
        TokenStorageProvider.get(main).saveToken(AuthToken("expired-session", "Bearer", 7200, "expired-refresh", 0))
        // Navigating to the marketplace makes the request that triggers the 401.
        main.navigateTo(R.id.marketplaceFragment)

        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(OnUnauthorizedErrorActivity::class.java.name, next!!.component!!.className)
        // Builds the screen from the captured intent so that its button can be driven.
        val expired = Robolectric.buildActivity(OnUnauthorizedErrorActivity::class.java, next).setup().get()
        expired.findViewById<View>(R.id.loginAgainButton).performClick()

        // Started activities are recorded app-wide: skip the further 401s' starts of this screen.
        waitFor { shadowOf(expired).nextStartedActivity?.component?.className == WelcomeScreenActivity::class.java.name }
        // Logging in again must also clear the stored token.
        assertNull(TokenStorageProvider.get(main).token)
    }
}
