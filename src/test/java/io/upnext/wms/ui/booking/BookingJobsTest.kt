package io.upnext.wms.ui.booking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.ui.booking.list.BookingsListFragment
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment
import io.upnext.wms.ui.booking.list.view.SelectableEquipmentView
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    private fun MainActivity.openBookings(): BookingsFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.eventsFragment
        AppDriver.idle()
        return currentFragment() as BookingsFragment
    }

    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return this
    }

    private fun BookingsListFragment.roomNames(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.conferenceRoomsList).laidOut()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.booking_location_name).text.toString() }
    }

    private fun BookingsListFragment.waitForRooms(count: Int): List<String> {
        waitFor { (requireView().findViewById<RecyclerView>(R.id.conferenceRoomsList).adapter?.itemCount ?: -1) == count }
        return roomNames()
    }

    @Test
    fun browsesRoomsOfTheLocationAndFiltersThemByEquipment() {
        val main = AppDriver.startMain()
        val rooms = main.openBookings().child<BookingsListFragment>()
        assertEquals(listOf("Matterhorn", "Eiger", "Boardroom"), rooms.waitForRooms(3))

        rooms.requireView().findViewById<View>(R.id.bookingDateSelector).performClick()
        AppDriver.idle()
        val filter = rooms.parentFragmentManager.fragments.filterIsInstance<BookingFilterFragment>().single()
        val equipment = filter.requireView().findViewById<ViewGroup>(R.id.equipmentItemsContainer)
        (0 until equipment.childCount).map { equipment.getChildAt(it) as SelectableEquipmentView }
            .single { it.fieldId == 1L }.performClick()
        filter.requireView().findViewById<View>(R.id.apply_filters_button).performClick()
        AppDriver.idle()

        assertEquals(listOf("Matterhorn", "Boardroom"), rooms.waitForRooms(2))
    }
}
