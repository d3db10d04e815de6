package io.upnext.wms.ui.prototyping

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.menu.MenuFragmentDirections
import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment
import io.upnext.wms.ui.prototyping.list.MachineListFragment
import io.upnext.wms.ui.ticket.create.CreateTicketFragment
import io.upnext.wms.ui.web.WebViewActivity
import io.upnext.wms.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrototypingJobsTest {

    // Robolectric's spinner otherwise reports the ticket form's setSelection(-1) as a pick of item -1.
    @Before fun realSpinner() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    @After fun defaultSpinner() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** Menu -> Prototyping, as the menu row does. */
    private fun MainActivity.openPrototyping(): PrototypingFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menuFragment
        AppDriver.idle()
        findNavController(R.id.navHostFragment).navigate(MenuFragmentDirections.navigateToPrototyping(true))
        AppDriver.idle()
        return currentFragment() as PrototypingFragment
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun RecyclerView.texts(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

    private fun RecyclerView.click(id: Int, text: String) {
        rows().single { it.findViewById<TextView>(id).text == text }.performClick()
        AppDriver.idle()
    }

    @Test
    fun browsesWorkshopsMachinesAndContactsTheShop() {
        val main = AppDriver.startMain()
        val workshops = main.openPrototyping().requireView().findViewById<RecyclerView>(R.id.workshop_list_recycler)
        val info = main.getString(R.string.workshop_list_information)
        waitFor { workshops.adapter!!.itemCount == 3 }
        assertEquals(listOf(info, "Wood workshop", "Electronics lab"), workshops.texts(R.id.workshop_name))

        workshops.click(R.id.workshop_name, info)
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("URL_TO_OPEN")!!.endsWith("1"))   // the current location's page

        workshops.click(R.id.workshop_name, "Wood workshop")
        val machines = (main.currentFragment() as MachineListFragment).requireView()
        val list = machines.findViewById<RecyclerView>(R.id.machine_list_recycler)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Laser cutter", "CNC router"), list.texts(R.id.machineName))

        list.click(R.id.machineName, "Laser cutter")
        val details = (main.currentFragment() as MachineDetailsFragment).requireView()
        assertEquals("Laser cutter", details.findViewById<TextView>(R.id.machine_name).text.toString())
        assertEquals("Makerspace, room 0.12", details.findViewById<TextView>(R.id.machine_location).text.toString())
        assertEquals(listOf("Anna Schmidt"), details.findViewById<RecyclerView>(R.id.technicians_recycler).texts(R.id.nameTv))

        main.onBackPressed()
        AppDriver.idle()
        val contact = main.currentFragment().requireView().findViewById<View>(R.id.contact_shop_button)
        waitFor { contact.visibility == View.VISIBLE }
        contact.performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is CreateTicketFragment)
    }
}
