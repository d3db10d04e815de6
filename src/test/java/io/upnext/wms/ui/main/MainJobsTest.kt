/*
 * Tests the in-app update paths of MainActivity. The version on offer and a remote-config minimum
 * are set before startMain. The test then plays Play's side step by step on PlayAppUpdate.manager
 * and reads the dialog, snackbar or flow the activity shows in answer.
 */
package io.upnext.wms.ui.main

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import devices.PlayAppUpdate
import io.upnext.wms.AppDriver
import io.upnext.wms.R
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * In-app update: the check goes to Google Play, here Play Core's FakeAppUpdateManager
 * (devices.PlayAppUpdate), on which the test plays the user's and Play's part. Play's update screen
 * gives the fake no result back, so a refused update's result is handed to the activity.
 */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /**
     * Calls onActivityResult through reflection with request code 12500, the given result code and
     * no data intent.
     */
    private fun MainActivity.updateScreenReturns(resultCode: Int) = ReflectionHelpers.callInstanceMethod<Unit>(
        this, "onActivityResult",
        ClassParameter.from(Int::class.javaPrimitiveType, 12500),
        ClassParameter.from(Int::class.javaPrimitiveType, resultCode),
        ClassParameter.from(android.content.Intent::class.java, null)
    )

    @Test
    fun aRefusedUpdateIsReportedAsFailed() {
        val main = AppDriver.startMain()
        // A RESULT_CANCELED result alone is enough for the activity to show the failure dialog.
        main.updateScreenReturns(Activity.RESULT_CANCELED)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.in_app_updating_failed_message_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun aDownloadedUpdateOffersARestartThatCompletesIt() {
        val next = AppDriver.signIn()
        // Set before startMain, so the update check on start finds version 203 on offer.
        PlayAppUpdate.availableVersionCode = 203
        val main = AppDriver.startMain(next)
        val play = PlayAppUpdate.manager!!
        waitFor { play.isConfirmationDialogVisible }
        // Plays the user's accept, then Play's download start and finish, in that order.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()

        val root = main.window.decorView
        waitFor { root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.isShown == true }
        assertEquals(main.getString(R.string.in_app_updating_download_complete),
            root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        val restart = root.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("RESTART", restart.text.toString())
        // Restarting completes the update, which the fake shows as its install splash screen.
        restart.performClick()
        assertTrue(play.isInstallSplashScreenVisible)
    }

    @Test
    fun aRemoteMinimumAboveTheInstalledVersionForcesTheImmediateUpdate() {
        val next = AppDriver.signIn()
        PlayAppUpdate.availableVersionCode = 203
        // A required minimum of 203, equal to the version on offer, is what makes the activity
        // take the immediate flow.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("updateMinimumVersionRequired" to 203))
        try {
            AppDriver.startMain(next)
            waitFor { PlayAppUpdate.manager!!.isImmediateFlowVisible }
        } finally {
            // The remote config instance is shared, so its defaults are cleared even when the wait
            // fails. This keeps the minimum out of any later test.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }
}
