/*
 * Robolectric tests of the prototyping screens. A test goes from the Menu tab to the workshop
 * list, then to a workshop's machines and a machine's details, and finally to contacting the shop.
 * The RecyclerView helpers measure and lay out the list by hand at 1080×20000 so that every item
 * is an attached child. That lets rows be read and clicked by the text of a view id. Searches type
 * into the search bar and then advance the clock past the input wait.
 */
package io.upnext.wms.ui.prototyping

import android.os.Looper
import android.view.View
import android.widget.EditText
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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrototypingJobsTest {


    /** Menu -> Prototyping, as the menu row does. */
    private fun MainActivity.openPrototyping(): PrototypingFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menuFragment
        AppDriver.idle()
        // Navigates with the same generated direction the menu row uses.
        findNavController(R.id.navHostFragment).navigate(MenuFragmentDirections.navigateToPrototyping(true))
        AppDriver.idle()
        return currentFragment() as PrototypingFragment
    }

    private fun RecyclerView.rows(): List<View> {
        // A fixed, very tall layout attaches every item as a child. Without it, a list that has
        // not been laid out yet has no children to read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun RecyclerView.texts(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

    private fun RecyclerView.click(id: Int, text: String) {
        // single() fails the test if no row, or more than one row, has the text.
        rows().single { it.findViewById<TextView>(id).text == text }.performClick()
        AppDriver.idle()
    }

    @Test
    fun browsesWorkshopsMachinesAndContactsTheShop() {
        val main = AppDriver.startMain()
        val workshops = main.openPrototyping().requireView().findViewById<RecyclerView>(R.id.workshop_list_recycler)
        val info = main.getString(R.string.workshop_list_information)
        // The 3 items are the information row plus two workshops.
        waitFor { workshops.adapter!!.itemCount == 3 }
        assertEquals(listOf(info, "Wood workshop", "Electronics lab"), workshops.texts(R.id.workshop_name))

        workshops.click(R.id.workshop_name, info)
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The information row opens a web page instead of a machine list.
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
        // The opening hours are one text with a line per day, split here for comparison; the day
        // without hours reads "closed".
        val hours = details.findViewById<TextView>(R.id.machine_opening_hours).text.toString().lines()
        assertEquals(listOf("Monday: 09:00–18:00", "Tuesday: 09:00–18:00", "Saturday: closed"), hours)

        // Back leaves the machine details for the machine list, where the contact button lives.
        main.onBackPressed()
        AppDriver.idle()
        val contact = main.currentFragment().requireView().findViewById<View>(R.id.contact_shop_button)
        // The contact button appears only after the list has loaded.
        waitFor { contact.visibility == View.VISIBLE }
        contact.performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is CreateTicketFragment)
    }

    // Rules the prototyping screens rest on

    private fun search(field: EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))   // the search waits 400 ms for more typing
        AppDriver.idle()
    }

    @Test
    fun searchingWorkshopsRefetchesAndAnEmptyResultKeepsTheSearch() {
        val main = AppDriver.startMain()
        val screen = main.openPrototyping().requireView()
        val workshops = screen.findViewById<RecyclerView>(R.id.workshop_list_recycler)
        waitFor { workshops.adapter!!.itemCount == 3 }

        search(screen.findViewById(R.id.searchBarInput), "wood")
        // The information row stays first, so a single matching workshop gives 2 items.
        waitFor { workshops.adapter!!.itemCount == 2 }
        assertEquals(listOf(main.getString(R.string.workshop_list_information), "Wood workshop"), workshops.texts(R.id.workshop_name))

        search(screen.findViewById(R.id.searchBarInput), "no such workshop")
        // With no match, even the information row is gone, yet the search bar stays visible so the
        // search can be changed.
        waitFor { workshops.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.searchBarInput).visibility)
    }

    @Test
    fun aMachineWithoutHoursOrTechniciansHidesThoseSections() {
        val main = AppDriver.startMain()
        val workshops = main.openPrototyping().requireView().findViewById<RecyclerView>(R.id.workshop_list_recycler)
        waitFor { workshops.adapter!!.itemCount == 3 }
        workshops.click(R.id.workshop_name, "Electronics lab")
        val list = main.currentFragment().requireView().findViewById<RecyclerView>(R.id.machine_list_recycler)
        // The Electronics lab has a single machine.
        waitFor { list.adapter!!.itemCount == 1 }
        list.click(R.id.machineName, "Soldering station")

        val details = (main.currentFragment() as MachineDetailsFragment).requireView()
        // A machine with no opening hours and no technicians hides both sections entirely (GONE).
        assertEquals(View.GONE, details.findViewById<View>(R.id.machine_opening_hours_section).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.machine_technicians_info).visibility)
    }
}
