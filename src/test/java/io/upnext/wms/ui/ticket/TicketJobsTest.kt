/*
 * Exercises the support-ticket jobs end to end. Tests seed tickets and comments into TestBackend's
 * data, start the main screen, and click real views through Support's tab lists, the details
 * screen and the create form. They then read the backend data back to check what was stored. Lists
 * are read by forcing a layout pass on each RecyclerView and picking rows by a child view id. Form
 * fields are found by walking the view tree, so destructuring relies on the order in which inputs
 * appear there. A nanoTime tag in every subject keeps each test's rows apart from tickets that
 * other tests left behind.
 */
package io.upnext.wms.ui.ticket

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Dates
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.api.ticket.AdditionalFieldsForBulkOrder
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment
import io.upnext.wms.ui.ticket.create.CreateTicketFragment
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment
import io.upnext.wms.ui.ticket.list.TicketListFragment
import io.upnext.wms.waitFor
import io.upnext.wms.widget.DateInput
import io.upnext.wms.widget.SpinnerInput
import io.upnext.wms.widget.TextInput
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {


    /** A ticket of the signed-in user put straight into the stand-in, with comments by staff; returns its id. */
    private fun seedTicket(subject: String, status: String, vararg comments: String): Long = TestBackend.server.withData { root ->
        val tickets = root.getAsJsonArray("tickets")
        // The new id is one above the largest existing id, so the tickets array must already hold
        // a ticket; maxOf throws on an empty array.
        val id = tickets.maxOf { it.asJsonObject.get("id").asLong } + 1
        tickets.add(JsonObject().apply {
            addProperty("id", id); addProperty("user_id", 1); addProperty("location_id", 1); addProperty("type", "facilities_issue")
            add("tags", JsonArray().apply { add("facilities_issue") }); addProperty("status", status)
            addProperty("subject", subject); addProperty("description", "About $subject"); add("additional_fields", JsonObject())
            // Backdated by 3_600_000 ms, one hour, while the comments below are backdated one
            // minute, so every seeded comment is newer than its ticket.
            addProperty("created_at", Dates.format(System.currentTimeMillis() - 3_600_000))
        })
        val all = root.getAsJsonArray("ticket_comments")
        comments.forEach { body ->
            all.add(JsonObject().apply {
                // Recomputed after each previous comment is added, so two comments seeded in one
                // call get ids n+1 and n+2 rather than the same id.
                addProperty("id", all.maxOf { it.asJsonObject.get("id").asLong } + 1); addProperty("ticket_id", id)
                addProperty("author_id", 2); addProperty("body", body); addProperty("created_at", Dates.format(System.currentTimeMillis() - 60_000))
            })
        }
        // The last expression of the withData block, which becomes the function's result.
        id
    }

    private fun MainActivity.openSupport(): TicketsFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.supportFragment
        AppDriver.idle()
        // The cast fails if anything other than TicketsFragment is current after idling.
        return currentFragment() as TicketsFragment
    }

    /**
     * Child fragments in manager order; the tests treat index 0 as the open list and index 1 as
     * the solved list.
     */
    private fun Fragment.lists(): List<TicketListFragment> =
        childFragmentManager.fragments.filterIsInstance<TicketListFragment>()

    private fun RecyclerView.laidOut(): RecyclerView {
        // Without a measure and layout pass the RecyclerView has no children to read. The exact
        // 20000 px height lets every seeded row fit on screen at once, so each one is bound as a
        // child.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return this
    }

    private fun RecyclerView.rows(id: Int): List<View> {
        laidOut()
        // Keeps only children containing the given id, which drops rows of other view types;
        // children come in screen order.
        return (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    private fun TicketListFragment.subjects(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.tickets_list_recycler_view)
        return list.rows(R.id.ticket_title).map { it.findViewById<TextView>(R.id.ticket_title).text.toString() }
    }

    @Test
    fun listsOpenAndSolvedTicketsAndSearchesThem() {
        val tag = System.nanoTime().toString()
        seedTicket("Printer jam $tag", "open")
        seedTicket("Blinds stuck $tag", "new")
        seedTicket("Broken lamp $tag", "solved")
        val main = AppDriver.startMain()
        val support = main.openSupport()
        // Assumes Support holds at least two list fragments.
        val (open, solved) = support.lists().let { l -> l[0] to l[1] }
        waitFor { open.subjects().contains("Printer jam $tag") }
        assertTrue(open.subjects().contains("Blinds stuck $tag"))
        // The "new" and "open" statuses both land in the open list, but the solved ticket must
        // not.
        assertTrue(!open.subjects().contains("Broken lamp $tag"))

        // An upper-case query against a mixed-case subject, so exactly one remaining row shows
        // that the search ignores case.
        open.requireView().findViewById<EditText>(R.id.searchBarInput).setText("PRINTER JAM $tag")
        AppDriver.idle()
        assertEquals(listOf("Printer jam $tag"), open.subjects())

        // Tab 1 is the solved list, which is read only after it is selected.
        support.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppDriver.idle()
        waitFor { solved.subjects().contains("Broken lamp $tag") }
        assertTrue(!solved.subjects().contains("Printer jam $tag"))
    }

    /** Opens the open ticket with this subject from Support's list; returns the details screen's view. */
    private fun MainActivity.openTicket(subject: String): View {
        val open = openSupport().lists()[0]
        waitFor { open.subjects().contains(subject) }
        open.requireView().findViewById<RecyclerView>(R.id.tickets_list_recycler_view).rows(R.id.ticket_title)
            .single { it.findViewById<TextView>(R.id.ticket_title).text == subject }.performClick()
        AppDriver.idle()
        return (currentFragment() as TicketDetailsFragment).requireView()
    }

    @Test
    fun opensATicketReadsItsCommentsAndAddsOne() {
        val tag = System.nanoTime().toString()
        val id = seedTicket("Heating $tag", "open", "We will look at it $tag")
        val main = AppDriver.startMain()
        val details = main.openTicket("Heating $tag")
        val comments = details.findViewById<RecyclerView>(R.id.ticket_details_recycler)
        fun messages() = comments.rows(R.id.comment_item_message).map { it.findViewById<TextView>(R.id.comment_item_message).text.toString() }
        // The adapter check comes first, so rows are not read before the list has an adapter.
        waitFor { comments.adapter != null && messages().contains("We will look at it $tag") }

        details.findViewById<EditText>(R.id.ticket_details_comment_input).setText("Still cold $tag")
        details.findViewById<View>(R.id.ticket_details_comment_send).performClick()
        waitFor { messages().contains("Still cold $tag") }
        // Reads this ticket's stored bodies in array order, so the seeded staff comment must come
        // before the newly posted one.
        val stored = TestBackend.server.withData { root ->
            root.getAsJsonArray("ticket_comments").map { it.asJsonObject }.filter { it.get("ticket_id").asLong == id }.map { it.get("body").asString }
        }
        assertEquals(listOf("We will look at it $tag", "Still cold $tag"), stored)
    }

    @Test
    fun theFirstCommentOfATicketWithoutCommentsIsShown() {
        val tag = System.nanoTime().toString()
        // Seeded with no comments at all.
        seedTicket("Window $tag", "open")
        val main = AppDriver.startMain()
        val details = main.openTicket("Window $tag")
        val none = main.getString(R.string.comments_list_no_comments)
        // Before any comment exists, the details view shows the no-comments text somewhere in its
        // tree.
        waitFor { details.tree().any { it is TextView && it.text == none } }
        details.findViewById<EditText>(R.id.ticket_details_comment_input).setText("It rattles $tag")
        details.findViewById<View>(R.id.ticket_details_comment_send).performClick()
        val comments = details.findViewById<RecyclerView>(R.id.ticket_details_recycler)
        waitFor { comments.adapter != null && comments.rows(R.id.comment_item_message).any { it.findViewById<TextView>(R.id.comment_item_message).text.toString() == "It rattles $tag" } }
    }

    private fun View.tree(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /**
     * Writes into the EditText inside the TextInput widget, which holds the actual text.
     */
    private fun TextInput.type(text: String) = findViewById<EditText>(R.id.widget_text_input_text).setText(text)

    /** Support -> open tickets -> "add" button -> the create form. */
    private fun MainActivity.openCreateTicket(): View {
        val open = openSupport().lists()[0]
        val add = open.requireView().findViewById<View>(R.id.addNewTicketButton)
        // The add button may start hidden, so the test clicks it only once it is visible.
        waitFor { add.visibility == View.VISIBLE }
        add.performClick()
        AppDriver.idle()
        return (currentFragment() as CreateTicketFragment).requireView()
    }

    /**
     * The most recently appended ticket, which the create tests take to be the one they just
     * submitted.
     */
    private fun lastTicket(): JsonObject = TestBackend.server.withData { root -> root.getAsJsonArray("tickets").last().asJsonObject }

    @Test
    fun createsASimpleTicket() {
        val tag = System.nanoTime().toString()
        val main = AppDriver.startMain()
        val form = main.openCreateTicket()
        // The first TextInput in tree order is the subject, the second the description.
        val (subject, description) = form.all<TextInput>()
        subject.type("Door squeaks $tag")
        description.type("The door of room 2 squeaks")
        form.findViewById<View>(R.id.createTicketSubmitButton).performClick()
        // Returning to the ticket list is taken as the sign that the submission finished.
        waitFor { main.currentFragment() is TicketsFragment }

        val ticket = lastTicket()
        // With no type chosen, the form sends the facilities_issue type.
        assertEquals("facilities_issue", ticket.get("type").asString)
        assertEquals("Door squeaks $tag", ticket.get("subject").asString)
    }

    @Test
    fun asksThePrototypingShop() {
        val tag = System.nanoTime().toString()
        val main = AppDriver.startMain()
        var form = main.openCreateTicket()
        form.all<SpinnerInput>().first().selection = 3   // "Prototyping request"
        AppDriver.idle()
        // Changing the type spinner changes which inputs exist, so the form view is looked up
        // again after idling.
        form = main.currentFragment().requireView()
        // drop(1) skips the type spinner; the first remaining spinner is the request type.
        val (requestType) = form.all<SpinnerInput>().drop(1)
        requestType.selection = 1
        val (subject, request) = form.all<TextInput>()
        subject.type("Laser cut $tag")
        request.type("20 acrylic plates")
        form.findViewById<View>(R.id.createTicketSubmitButton).performClick()
        waitFor { main.currentFragment() is TicketsFragment }

        val ticket = lastTicket()
        assertEquals("prototyping", ticket.get("type").asString)
        val fields = ticket.getAsJsonObject("additional_fields")
        // The stored request_type must equal entry 1 of the values array, matching selection 1.
        assertEquals(main.resources.getStringArray(R.array.new_ticket_prototyping_request_values_array)[1], fields.get("request_type").asString)
        assertEquals("20 acrylic plates", fields.get("request_description").asString)
    }

    @Test
    fun registersAVisitorWithAnAccompanyingGuest() {
        val tag = System.nanoTime().toString()
        val main = AppDriver.startMain()
        var form = main.openCreateTicket()
        form.all<SpinnerInput>().first().selection = 2   // "Register a visitor"
        AppDriver.idle()
        form = main.currentFragment().requireView()
        // Four text inputs in tree order: subject, guest name, guest email, contact.
        val (subject, guestName, guestEmail, contact) = form.all<TextInput>()
        subject.type("Visit $tag")
        guestName.type("Eva Rossi")
        guestEmail.type("eva@rossi.example")
        contact.type("+41 61 000 00 00")
        // Clicking the date field opens a DatePickerDialog. Confirming it is expected to open a
        // TimePickerDialog, which is then read as the newest dialog.
        form.all<DateInput>().single().findViewById<View>(R.id.widget_date_input_date).performClick()
        // Three days from now, in the default time zone.
        val visit = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(visit.get(Calendar.YEAR), visit.get(Calendar.MONTH), visit.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppDriver.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(10, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppDriver.idle()

        form.all<MaterialButton>().single { it.text == main.getString(R.string.create_ticket_add_guest) }.performClick()
        AppDriver.idle()
        // The guest sheet is looked up in the current fragment's parent fragment manager, not its
        // own.
        val sheet = main.currentFragment().parentFragmentManager.fragments.filterIsInstance<CreateAccompanyingGuestsFragment>().single()
        val (name, email) = sheet.requireView().all<TextInput>()
        name.type("Luca Rossi")
        email.type("luca@rossi.example")
        // The sheet's add control is found by its text, since no id is used.
        sheet.requireView().all<TextView>().single { it.text == main.getString(R.string.accompanying_guest_add) }.performClick()
        AppDriver.idle()

        form.findViewById<View>(R.id.createTicketSubmitButton).performClick()
        waitFor { main.currentFragment() is TicketsFragment }
        val fields = lastTicket().also { assertEquals("register_visitor", it.get("type").asString) }.getAsJsonObject("additional_fields")
        assertEquals("Eva Rossi", fields.get("guest_name").asString)
        assertEquals("Luca Rossi", fields.getAsJsonArray("accompanying_guests").single().asJsonObject.get("name").asString)
        // visit_date holds epoch milliseconds as a string and is read back in the default time
        // zone.
        val visitAt = Calendar.getInstance().apply { timeInMillis = fields.get("visit_date").asString.toLong() }   // epoch milliseconds
        // Compares year, day of year, hour and minute, so seconds and milliseconds are ignored.
        // The expected time is 10:30 on the chosen day.
        assertEquals(listOf(visit.get(Calendar.YEAR), visit.get(Calendar.DAY_OF_YEAR), 10, 30),
            listOf(Calendar.YEAR, Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map(visitAt::get))
    }

    @Test
    fun ordersCateringAndRequestsAnEventRoomThroughTheRepository() {
        val tag = System.nanoTime().toString()
        val repository = AppDriver.startMain().openSupport().lists()[0].ticketRepository   // as the app injects it

        repository.createBulkOrder("chefs_club_bulk_order", "Catering $tag", AdditionalFieldsForBulkOrder(
            mutableListOf(AdditionalFieldsForBulkOrder.NameCountPair("Green curry", 12)), null, null,
            "No nuts", "Acme Robotics", "Alex Meyer", "2030-01-15T12:00:00Z"
        )).subscribeOn(Schedulers.io()).blockingAwait()
        val order = lastTicket()
        assertEquals("Catering $tag", order.get("subject").asString)
        val items = order.getAsJsonObject("additional_fields").getAsJsonArray("menu_items")
        // The single menu item must keep its count of 12.
        assertEquals(12, items.single().asJsonObject.get("count").asInt)

        repository.createTicket("events", "Event $tag", "Summer party", "Boardroom",
            repository.getEventDurations().first(), "2030-01-15 18:00", "2030-01-15 22:00", "DJ corner")
            .subscribeOn(Schedulers.io()).blockingAwait()
        val event = lastTicket()
        assertEquals("events", event.get("type").asString)
        assertEquals("Boardroom", event.getAsJsonObject("additional_fields").get("conference_room").asString)
    }

    // Rules the ticket jobs rest on

    @Test
    fun aTicketWithoutSubjectIsNotSent() {
        val main = AppDriver.startMain()
        val form = main.openCreateTicket()
        // The count is taken before submitting, so the final check proves no ticket was added.
        val before = TestBackend.server.withData { it.getAsJsonArray("tickets").size() }
        val (subject, description) = form.all<TextInput>()
        description.type("Something is broken")
        form.findViewById<View>(R.id.createTicketSubmitButton).performClick()
        AppDriver.idle()

        assertTrue(main.currentFragment() is CreateTicketFragment)
        assertEquals(main.getString(R.string.create_ticket_field_required),
            subject.all<TextInputLayout>().single().error.toString())
        assertEquals(before, TestBackend.server.withData { it.getAsJsonArray("tickets").size() })
    }

    @Test
    fun aSolvedTicketTakesNoComments() {
        val tag = System.nanoTime().toString()
        seedTicket("Done $tag", "solved", "Fixed $tag")
        val main = AppDriver.startMain()
        val support = main.openSupport()
        // Switches to the solved tab before its list is read.
        support.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppDriver.idle()
        val solved = support.lists()[1]
        waitFor { solved.subjects().contains("Done $tag") }
        solved.requireView().findViewById<RecyclerView>(R.id.tickets_list_recycler_view).rows(R.id.ticket_title)
            .single { it.findViewById<TextView>(R.id.ticket_title).text == "Done $tag" }.performClick()
        AppDriver.idle()

        val details = main.currentFragment().requireView()
        val input = details.findViewById<View>(R.id.ticket_details_input_container)
        // A solved ticket hides the comment input container entirely (GONE).
        waitFor { input.visibility == View.GONE }
    }

    @Test
    fun withoutTicketTypesTheFormExplainsAndCloses() {
        // remove returns the removed types, so the finally block can put them back.
        val types = TestBackend.server.withData { it.remove("support_ticket_types") }
        try {
            val main = AppDriver.startMain()   // the types are read at start
            main.openCreateTicket()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals(main.getString(R.string.create_ticket_no_ticket_types_title),
                dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppDriver.idle()
            // Confirming the dialog leaves the form and returns to the ticket list.
            assertTrue(main.currentFragment() is TicketsFragment)
        } finally {
            // Restored in finally, so later tests still see ticket types even if an assertion
            // above fails.
            TestBackend.server.withData { it.add("support_ticket_types", types) }
        }
    }
}
