/*
 * Runs end-to-end tests of room booking: browsing and filtering rooms, booking a slot with an
 * attendee, requesting the admin-only room, listing, opening, editing and cancelling the user's
 * bookings, and the failure and clock-change cases. Helpers open the bookings tab or its second
 * tab, give RecyclerViews a fixed tall layout so their rows exist as child views, and pick a day
 * through the filter sheet. Timeline cells are found by the view id 1000 + hour × 2. Bookings are
 * seeded directly into the backend's JSON, and a nanoTime tag keeps seeded titles unique among the
 * bookings already stored there. Results are checked by reading the backend after each submit.
 */
package io.upnext.wms.ui.booking

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Dates
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.data.model.message.Message
import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment
import io.upnext.wms.ui.booking.details.BookingDetailsFragment
import io.upnext.wms.ui.booking.details.BookingPreviewFragment
import io.upnext.wms.ui.booking.list.BookingsListFragment
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment
import io.upnext.wms.ui.booking.list.view.SelectableEquipmentView
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.waitFor
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    /**
     * Switches to the bookings tab and casts its fragment; the cast fails the test if another
     * fragment is shown.
     */
    private fun MainActivity.openBookings(): BookingsFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.eventsFragment
        AppDriver.idle()
        return currentFragment() as BookingsFragment
    }

    /**
     * Returns the first child fragment of type T, and throws if there is none.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Forces a 1080 × 20000 px measure and layout, so that a list this size has a child view for
     * every row. After this, child index equals adapter position, which clickItem and the title
     * lookups rely on.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return this
    }

    /**
     * Reads the names of the rooms that are currently laid out, in list order.
     */
    private fun BookingsListFragment.roomNames(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.conferenceRoomsList).laidOut()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.booking_location_name).text.toString() }
    }

    private fun BookingsListFragment.waitForRooms(count: Int): List<String> {
        // A missing adapter counts as -1, so that a count of 0 cannot match before the adapter is
        // set.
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
        // The filter's private date listener is read by reflection and called with the day's
        // fields, so the filter takes the date as a tap would. Calendar.MONTH is zero-based, as
        // the listener expects.
        val listener = BookingFilterFragment::class.java.getDeclaredField("calendarViewChangeDateListener")
            .apply { isAccessible = true }.get(filter) as CalendarView.OnDateChangeListener
        listener.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        filter.requireView().findViewById<View>(R.id.apply_filters_button).performClick()
        AppDriver.idle()
    }

    /**
     * single throws if no row, or more than one row, shows the room name.
     */
    private fun BookingsListFragment.row(room: String): View {
        val list = requireView().findViewById<RecyclerView>(R.id.conferenceRoomsList).laidOut()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.booking_location_name).text == room }
    }

    /**
     * The list is laid out before clicking, so that the child at position exists.
     */
    private fun RecyclerView.clickItem(position: Int) {
        laidOut()
        getChildAt(position).performClick()
        AppDriver.idle()
    }

    /** A booking of the signed-in user put straight into the stand-in; returns its id. */
    private fun seedBooking(day: Calendar, hour: Int, room: Long, summary: String, vararg attendees: String): Long =
        TestBackend.server.withData { root ->
            val list = root.getAsJsonArray("bookings")
            // The next id is the highest stored id plus 1, or 1 when the list is empty.
            val id = (list.maxOfOrNull { it.asJsonObject.get("id").asLong } ?: 0L) + 1
            // Works on a clone so that the caller's day is left unchanged, and sets the start to
            // hour:00:00.000 in the default time zone.
            val start = (day.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            list.add(JsonObject().apply {
                addProperty("id", id); addProperty("space_id", room); addProperty("summary", summary); addProperty("description", "")
                // Each seeded booking lasts one hour: 3,600,000 ms after the start.
                addProperty("starts_at", Dates.format(start)); addProperty("ends_at", Dates.format(start + 3_600_000))
                add("attendees", JsonArray().apply { attendees.forEach { add(it) } })
                addProperty("owner_user_id", 1); addProperty("owner_company_id", 1); addProperty("creator_id", 1); addProperty("source", "mobile")
            })
            id
        }

    private fun MainActivity.openMyBookings(): MyBookingsFragment {
        val bookings = openBookings()
        // Tab index 1 is the second tab, which holds the user's own bookings.
        bookings.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppDriver.idle()
        return bookings.child()
    }

    @Test
    fun browsesRoomsOfTheLocationAndFiltersThemByEquipment() {
        val main = AppDriver.startMain()
        val rooms = main.openBookings().child<BookingsListFragment>()
        // Without a filter, all three rooms are listed in this order.
        assertEquals(listOf("Matterhorn", "Eiger", "Boardroom"), rooms.waitForRooms(3))
        // Matterhorn's price per hour is 40, shown as it is stored.
        val price = rooms.row("Matterhorn").findViewById<TextView>(R.id.priceTextView).text.toString()
        assertTrue(price, price.contains("40"))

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
        // Waits until a non-empty price other than the "free" label appears, which shows that the
        // priced quote arrived.
        waitFor { details.requireView().findViewById<TextView>(R.id.booking_details_price).text.let { it.isNotEmpty() && it != free } }

        details.requireView().findViewById<View>(R.id.booking_details_additional_terms_label).performClick()
        // The terms link opens an ACTION_VIEW intent rather than a screen inside the app.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)

        details.requireView().findViewById<View>(R.id.booking_details_invited_guests).performClick()
        AppDriver.idle()
        val attendees = main.currentFragment() as BookingAttendeesFragment
        val hints = attendees.requireView().findViewById<RecyclerView>(R.id.attendees_hints)
        waitFor { hints.adapter != null }
        // Typing a name fills the hint list, and its first hint is picked as the attendee.
        attendees.requireView().findViewById<EditText>(R.id.attendees_name).setText("Anna")
        hints.clickItem(0)
        attendees.requireView().findViewById<View>(R.id.confirm_booking_invites_confirm_button).performClick()
        AppDriver.idle()

        val submit = details.requireView().findViewById<View>(R.id.booking_details_submit_button)
        waitFor { submit.visibility == View.VISIBLE }
        submit.performClick()
        // A successful submit returns to the bookings tab.
        waitFor { main.currentFragment() is BookingsFragment }

        // Reuses day, which is no longer needed, to build 16:00 local time for the lookup.
        val start = day.apply { set(Calendar.HOUR_OF_DAY, 16); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val booked = TestBackend.server.withData { root ->
            root.getAsJsonArray("bookings").map { it.asJsonObject }.single {
                // Room id 1 is the row picked above. single fails if no booking, or more than one,
                // matches.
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
        // Moves the date forward to the next Monday, Wednesday or Friday on or after the chosen
        // workday.
        while (day.get(Calendar.DAY_OF_WEEK) !in listOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY)) day.add(Calendar.DAY_OF_MONTH, 1)
        rooms.pickDay(day)
        rooms.waitForRooms(3)
        val row = rooms.row("Boardroom")
        row.findViewById<View>(1000 + 9 * 2).performClick()
        row.findViewById<View>(R.id.bookingSelectorNext).performClick()
        AppDriver.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The toast signals that the request finished, after which the newest ticket is read.
        waitFor { ShadowToast.getLatestToast() != null }
        val ticket = TestBackend.server.withData { root -> root.getAsJsonArray("tickets").last().asJsonObject }
        assertEquals("admin_room_booking_request", ticket.get("type").asString)
        assertTrue(ticket.get("description").asString.contains("Boardroom"))
    }

    @Test
    fun listsMyBookingsByDayAndOpensOne() {
        val tag = System.nanoTime().toString()
        val day = workday(8)
        seedBooking(day, 12, 2, "A1 $tag")
        seedBooking(day, 15, 2, "A2 $tag")
        // B is seeded one day after the A bookings. The A bookings are unaffected because
        // seedBooking cloned day when they were seeded.
        seedBooking(day.apply { add(Calendar.DAY_OF_MONTH, 1) }, 12, 2, "B $tag")
        val main = AppDriver.startMain()
        val mine = main.openMyBookings()
        val list = mine.requireView().findViewById<RecyclerView>(R.id.events_of_the_day_recycler)
        waitFor { list.visibility == View.VISIBLE && list.adapter != null }
        list.laidOut()
        // each row: the booking title, or the day header's text
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.event_of_the_day_title)?.text?.toString()
                ?: "day:" + (row.findViewById<View>(io.spaceos.demo1.R.id.separator) as ViewGroup).texts()
        }
        // Finds the nearest day header above the title. Throws if the title is missing, since
        // indexOf then returns -1.
        fun dayOf(title: String) = rows.subList(0, rows.indexOf(title)).last { it.startsWith("day:") }
        assertEquals(dayOf("A1 $tag"), dayOf("A2 $tag"))
        assertNotEquals(dayOf("A1 $tag"), dayOf("B $tag"))
        // Bookings must be listed in time order across the days.
        assertTrue(rows.indexOf("A2 $tag") < rows.indexOf("B $tag"))

        // The row index doubles as the adapter position because laidOut attached every row.
        list.clickItem(rows.indexOf("B $tag"))
        val preview = main.currentFragment() as BookingPreviewFragment
        waitFor { preview.requireView().findViewById<TextView>(R.id.meeting_name).text == "B $tag" }
    }

    @Test
    fun opensTheBookingOfAReminderNotification() {
        val tag = System.nanoTime().toString()
        val id = seedBooking(workday(10), 10, 2, "Reminder $tag", "ben@example.com")
        val push = RemoteMessage.Builder("wms@fcm").setData(mapOf(
            "context" to "booking", "action" to "upcoming_booking_event", "event_id" to id.toString(), "location_id" to "1"
        )).build()
        // The push is converted to a Message and passed as the notification_message extra, as the
        // notification would pass it.
        val main = AppDriver.startMain(AppDriver.signIn().putExtra("notification_message", Message.fromRemoteMessage(push)))

        // Uses safe casts and calls because the preview fragment and its view may not exist yet.
        waitFor { (main.currentFragment() as? BookingPreviewFragment)?.view?.findViewById<TextView>(R.id.meeting_name)?.text == "Reminder $tag" }
        val preview = main.currentFragment().requireView()
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.meeting_attendees_count).visibility)
        // The seeded booking uses room id 2, which the screen shows as Eiger.
        assertEquals("Eiger", preview.findViewById<TextView>(R.id.booking_location_name).text.toString())
    }

    /** My bookings -> the booking titled [title] -> preview -> Edit. */
    private fun MainActivity.editBooking(title: String): BookingDetailsFragment {
        // Returns the edit screen of the booking titled title. single fails if the title is
        // missing or appears more than once.
        val list = openMyBookings().requireView().findViewById<RecyclerView>(R.id.events_of_the_day_recycler)
        waitFor { list.visibility == View.VISIBLE && list.adapter != null }
        list.laidOut()
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.event_of_the_day_title)?.text == title }.performClick()
        AppDriver.idle()
        val edit = currentFragment().requireView().findViewById<View>(R.id.edit_booking)
        // Edit is shown only once the preview has loaded.
        waitFor { edit.visibility == View.VISIBLE }
        edit.performClick()
        AppDriver.idle()
        return currentFragment() as BookingDetailsFragment
    }

    private fun booking(id: Long): JsonObject? = TestBackend.server.withData { root ->
        root.getAsJsonArray("bookings").map { it.asJsonObject }.singleOrNull { it.get("id").asLong == id }
    }

    @Test
    fun editsTheTitleAndTimeOfMyBooking() {
        val tag = System.nanoTime().toString()
        val main = AppDriver.startMain()   // sets the app's time zone, which the times below use
        val day = workday(11)
        val id = seedBooking(day, 10, 2, "Edit $tag")
        val details = main.editBooking("Edit $tag").requireView()
        val submit = details.findViewById<View>(R.id.booking_details_submit_button)
        // Waits for the existing start time to be filled in before anything is changed.
        waitFor { details.findViewById<TextView>(R.id.booking_start_time).text.isNotEmpty() }

        details.findViewById<EditText>(R.id.booking_details_title_edit_text).setText("Edited $tag")
        // Cell id 1000 + 14 × 2 = 1028 is the 14:00 cell, which moves the start to 14:00.
        details.findViewById<View>(R.id.timelineRangePickerView).findViewById<View>(1000 + 14 * 2).performClick()
        waitFor { submit.visibility == View.VISIBLE }
        submit.performClick()
        waitFor { main.currentFragment() is BookingsFragment }

        val saved = booking(id)!!
        assertEquals("Edited $tag", saved.get("summary").asString)
        // day is cloned, so the expected start is 14:00 on the seeded day.
        val start = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(start.timeInMillis, Dates.parse(saved.get("starts_at").asString))
    }

    /** An edited booking offers to save only once something in it is changed. */
    @Test
    fun anUnchangedBookingOffersNoSave() {
        val tag = System.nanoTime().toString()
        val main = AppDriver.startMain()
        seedBooking(workday(13), 10, 1, "Unchanged $tag")
        val details = main.editBooking("Unchanged $tag").requireView()
        val free = main.getString(R.string.create_booking_free)
        // The priced quote shows that the screen has loaded; the extra idle lets any pending
        // visibility change run before the check.
        waitFor { details.findViewById<TextView>(R.id.booking_details_price).text.let { it.isNotEmpty() && it != free } }
        AppDriver.idle()

        assertNotEquals(View.VISIBLE, details.findViewById<View>(R.id.booking_details_submit_button).visibility)
    }

    @Test
    fun cancelsMyBooking() {
        val tag = System.nanoTime().toString()
        val id = seedBooking(workday(12), 10, 2, "Cancel $tag")
        val main = AppDriver.startMain()
        val details = main.editBooking("Cancel $tag").requireView()
        // Cancelling asks for confirmation, and the positive button confirms it.
        details.findViewById<View>(R.id.cancel_layout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { main.currentFragment() is BookingsFragment }
        // A cancelled booking is deleted from the backend, not just marked.
        assertEquals(null, booking(id))
    }

    // Rules the booking jobs rest on

    /** Rooms -> the day -> the room's cell at [hour] -> next: the booking screen. */
    private fun MainActivity.openSlot(day: Calendar, room: String, hour: Int): BookingDetailsFragment {
        val rooms = openBookings().child<BookingsListFragment>()
        rooms.waitForRooms(3)
        rooms.pickDay(day)
        rooms.waitForRooms(3)
        val row = rooms.row(room)
        row.findViewById<View>(1000 + hour * 2).performClick()
        row.findViewById<View>(R.id.bookingSelectorNext).performClick()
        AppDriver.idle()
        return currentFragment() as BookingDetailsFragment
    }

    @Test
    fun aPricedRoomWithoutAnyCardSendsTheUserBack() {
        val main = AppDriver.startMain(AppDriver.signIn("ben@example.com"))   // Blue Fox Studio: no card, no free hours
        main.openSlot(workday(), "Matterhorn", 11)
        // Waits until the dialog is actually showing, not merely created.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.confirm_booking_error_no_credit_card_dialog_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the dialog must leave the booking screen and return to the bookings tab.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertTrue(main.currentFragment() is BookingsFragment)
    }

    @Test
    fun aRefusedBookingShowsTheServersReason() {
        val main = AppDriver.startMain()
        val details = main.openSlot(workday(4), "Eiger", 12).requireView()
        val submit = details.findViewById<View>(R.id.booking_details_submit_button)
        waitFor { submit.visibility == View.VISIBLE }
        // The same room and hour are taken after the form is ready, so the server refuses the
        // submit.
        seedBooking(workday(4), 12, 2, "Taken meanwhile")
        submit.performClick()
        waitFor { main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertTrue(main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.contains("already booked"))
        // After the refusal, the booking screen stays open.
        assertTrue(main.currentFragment() is BookingDetailsFragment)
    }

    @Test
    fun booksThePickedHourOnAWorkdayWhenTheClocksChange() {
        // Saved so that the finally block can restore the JVM's default zone.
        val zone = java.util.TimeZone.getDefault()
        fun locationZone(id: String) = TestBackend.server.withData { root ->
            root.getAsJsonArray("locations").map { it.asJsonObject }.single { it.get("id").asLong == 1L }
                .getAsJsonObject("date_settings").addProperty("time_zone", id)
        }
        locationZone("Asia/Jerusalem")   // summer time starts on a Friday, at 02:00
        try {
            val main = AppDriver.startMain()
            // Created after startMain, so this calendar uses the time zone that startMain applies.
            val day = workday()
            fun dstAt(hour: Int) = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, hour) }.get(Calendar.DST_OFFSET)
            // Moves forward to the first weekday on which the DST offset at 00:00 differs from the
            // offset at 23:00, which is a day when the clocks change.
            while (dstAt(0) == dstAt(23) || day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            val details = main.openSlot(day, "Eiger", 12).requireView()
            val submit = details.findViewById<View>(R.id.booking_details_submit_button)
            waitFor { submit.visibility == View.VISIBLE }
            submit.performClick()
            waitFor { main.currentFragment() is BookingsFragment }

            // Noon local time on the clock-change day, which must equal the stored start.
            val noon = day.apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
            assertTrue(TestBackend.server.withData { root ->
                root.getAsJsonArray("bookings").map { it.asJsonObject }.any { it.get("space_id").asLong == 2L && Dates.parse(it.get("starts_at").asString) == noon }
            })
        } finally {
            // Restores the location's zone to Europe/Zurich and the default zone to its saved
            // value, even if the test fails.
            locationZone("Europe/Zurich")
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aBookingAboutToStartCannotBeEdited() {
        val tag = System.nanoTime().toString()
        val main = AppDriver.startMain()
        // The start is on the hour of now + 10 min. Example: at 09:55 it is 10:00, five minutes
        // ahead. At 09:20 it is 09:00, already begun.
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }
        seedBooking(soon, soon.get(Calendar.HOUR_OF_DAY), 2, "Soon $tag")
        val list = main.openMyBookings().requireView().findViewById<RecyclerView>(R.id.events_of_the_day_recycler)
        waitFor { list.visibility == View.VISIBLE && list.adapter != null }
        list.laidOut()
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.event_of_the_day_title)?.text == "Soon $tag" }.performClick()
        AppDriver.idle()
        val preview = main.currentFragment().requireView()
        // Waits for the cancellation area to show that the preview has loaded before trying Edit.
        waitFor { preview.findViewById<View>(R.id.cancellation_layout).visibility == View.VISIBLE }
        preview.findViewById<View>(R.id.edit_booking).performClick()
        AppDriver.idle()
        // Edit must not open the edit screen for this booking.
        assertTrue(main.currentFragment() is BookingPreviewFragment)
    }

    /**
     * Joins the texts of all nested TextViews with "|", depth first; other views add "".
     */
    private fun ViewGroup.texts(): String = (0 until childCount).map { getChildAt(it) }.joinToString("|") {
        when (it) { is TextView -> it.text.toString(); is ViewGroup -> it.texts(); else -> "" }
    }
}
