/*
 * Signs in from the launcher and checks that the activity started next is MainActivity. It then
 * opens MainActivity and checks that its bottom navigation offers more than one module, the menu
 * destination among them.
 */
package io.upnext.wms

import com.google.android.material.bottomnavigation.BottomNavigationView
import io.upnext.wms.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherLogsInAndOpensMainWithItsModules() {
        val next = AppDriver.signIn()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = AppDriver.startMain(next)
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        assertTrue(menu.size() > 1)
        assertTrue(menu.findItem(R.id.menuFragment) != null)
    }
}
