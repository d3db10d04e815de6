package io.upnext.wms.ui.booking

import android.content.Intent
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import android.widget.CalendarView
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment
import io.upnext.wms.ui.booking.details.BookingDetailsFragment
import backend.Dates
import java.util.Calendar
import org.robolectric.Shadows.shadowOf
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

    /** A weekday at least three days ahead, clear of the stand-in's first bookings. */
    private fun workday(daysAhead: Int = 3): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, daysAhead)
        while (get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) add(Calendar.DAY_OF_MONTH, 1)
    }

    /** Picks the day in the filter sheet's calendar, as a tap on it does, and applies the filter. */
    private fun BookingsListFragment.pickDay(day: Calendar) {
        requireView().findViewById<View>(R.id.bookingDateSelector).performClick()
        AppDriver.idle()
        val filter = parentFragmentManager.fragments.filterIsInstance<BookingFilterFragment>().single()
        val calendar = filter.requireView().findViewById<CalendarView>(R.id.calendarView)
        val listener = BookingFilterFragment::class.java.getDeclaredField("calendarViewChangeDateListener")
            .apply { isAccessible = true }.get(filter) as CalendarView.OnDateChangeListener
        listener.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        filter.requireView().findViewById<View>(R.id.apply_filters_button).performClick()
        AppDriver.idle()
    }

    private fun BookingsListFragment.row(room: String): View {
        val list = requireView().findViewById<RecyclerView>(R.id.conferenceRoomsList).laidOut()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.booking_location_name).text == room }
    }

    private fun RecyclerView.clickItem(position: Int) {
        laidOut()
        getChildAt(position).performClick()
        AppDriver.idle()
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

    @Test
    fun booksAFreeSlotWithAnAttendeeAfterThePriceCheck() {
        val main = AppDriver.startMain()
        val rooms = main.openBookings().child<BookingsListFragment>()
        rooms.waitForRooms(3)
        val day = workday()
        rooms.pickDay(day)
        rooms.waitForRooms(3)
        val row = rooms.row("Matterhorn")
        row.findViewById<View>(1000 + 16 * 2).performClick()   // the 16:00 cell (30-minute cells)
        row.findViewById<View>(R.id.bookingSelectorNext).performClick()
        AppDriver.idle()

        val details = main.currentFragment() as BookingDetailsFragment
        val free = main.getString(R.string.create_booking_free)
        waitFor { details.requireView().findViewById<TextView>(R.id.booking_details_price).text.let { it.isNotEmpty() && it != free } }

        details.requireView().findViewById<View>(R.id.booking_details_additional_terms_label).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)

        details.requireView().findViewById<View>(R.id.booking_details_invited_guests).performClick()
        AppDriver.idle()
        val attendees = main.currentFragment() as BookingAttendeesFragment
        val hints = attendees.requireView().findViewById<RecyclerView>(R.id.attendees_hints)
        waitFor { hints.adapter != null }
        attendees.requireView().findViewById<EditText>(R.id.attendees_name).setText("Anna")
        hints.clickItem(0)
        attendees.requireView().findViewById<View>(R.id.confirm_booking_invites_confirm_button).performClick()
        AppDriver.idle()

        val submit = details.requireView().findViewById<View>(R.id.booking_details_submit_button)
        waitFor { submit.visibility == View.VISIBLE }
        submit.performClick()
        waitFor { main.currentFragment() is BookingsFragment }

        val start = day.apply { set(Calendar.HOUR_OF_DAY, 16); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val booked = TestBackend.server.withData { root ->
            root.getAsJsonArray("bookings").map { it.asJsonObject }.single {
                it.get("space_id").asLong == 1L && Dates.parse(it.get("starts_at").asString) == start
            }
        }
        assertEquals("anna@example.com", booked.getAsJsonArray("attendees").single().asString)
    }

    @Test
    fun requestsTheAdminOnlyRoomByTicket() {
        val main = AppDriver.startMain()
        val rooms = main.openBookings().child<BookingsListFragment>()
        rooms.waitForRooms(3)
        val day = workday()
        while (day.get(Calendar.DAY_OF_WEEK) !in listOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY)) day.add(Calendar.DAY_OF_MONTH, 1)
        rooms.pickDay(day)
        rooms.waitForRooms(3)
        val row = rooms.row("Boardroom")
        row.findViewById<View>(1000 + 9 * 2).performClick()
        row.findViewById<View>(R.id.bookingSelectorNext).performClick()
        AppDriver.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { ShadowToast.getLatestToast() != null }
        val ticket = TestBackend.server.withData { root -> root.getAsJsonArray("tickets").last().asJsonObject }
        assertEquals("admin_room_booking_request", ticket.get("type").asString)
        assertTrue(ticket.get("description").asString.contains("Boardroom"))
    }
}
