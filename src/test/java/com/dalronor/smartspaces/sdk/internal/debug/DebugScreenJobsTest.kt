package com.dalronor.smartspaces.sdk.internal.debug

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.smartspaces.sdk.SmartSpacesSdk
import io.upnext.wms.AppDriver
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebugScreenJobsTest {

    @Test
    fun debugScreenShowsTheSdkStatusAndTheUnits() {
        val main = AppDriver.startMain()
        SmartSpacesSdk.Debug.launchDebugActivity(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, intent.component!!.className)

        val debug = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        val home = debug.supportFragmentManager.primaryNavigationFragment!!.requireView() as android.view.ViewGroup
        val status = home.getChildAt(0) as TextView
        val list = home.getChildAt(1) as RecyclerView
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (0 until list.childCount).any { (list.getChildAt(it) as TextView).text.contains("[DOOR]") }
        }
        assertTrue(status.text.toString(), status.text.startsWith("User: "))
    }
}
