package io.upnext.wms.ui.main

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.upnext.wms.AppDriver
import io.upnext.wms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * J7 in-app update: the check goes to Google Play (Play Core's update service), which Robolectric
 * has not; what the app does when Play's update screen comes back is tested.
 */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    private fun MainActivity.updateScreenReturns(resultCode: Int) = ReflectionHelpers.callInstanceMethod<Unit>(
        this, "onActivityResult",
        ClassParameter.from(Int::class.javaPrimitiveType, 12500),
        ClassParameter.from(Int::class.javaPrimitiveType, resultCode),
        ClassParameter.from(android.content.Intent::class.java, null)
    )

    @Test
    fun aRefusedUpdateIsReportedAsFailed() {
        val main = AppDriver.startMain()
        main.updateScreenReturns(Activity.RESULT_CANCELED)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.in_app_updating_failed_message_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun anAcceptedUpdateShowsNothing() {
        val main = AppDriver.startMain()
        main.updateScreenReturns(Activity.RESULT_OK)

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }
}
