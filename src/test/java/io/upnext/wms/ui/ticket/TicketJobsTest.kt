package io.upnext.wms.ui.ticket

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Dates
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.ticket.details.TicketDetailsFragment
import io.upnext.wms.ui.ticket.list.TicketListFragment
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {

    /** A ticket of the signed-in user put straight into the stand-in, with comments by staff; returns its id. */
    private fun seedTicket(subject: String, status: String, vararg comments: String): Long = TestBackend.server.withData { root ->
        val tickets = root.getAsJsonArray("tickets")
        val id = tickets.maxOf { it.asJsonObject.get("id").asLong } + 1
        tickets.add(JsonObject().apply {
            addProperty("id", id); addProperty("user_id", 1); addProperty("location_id", 1); addProperty("type", "facilities_issue")
            add("tags", JsonArray().apply { add("facilities_issue") }); addProperty("status", status)
            addProperty("subject", subject); addProperty("description", "About $subject"); add("additional_fields", JsonObject())
            addProperty("created_at", Dates.format(System.currentTimeMillis() - 3_600_000))
        })
        val all = root.getAsJsonArray("ticket_comments")
        comments.forEach { body ->
            all.add(JsonObject().apply {
                addProperty("id", all.maxOf { it.asJsonObject.get("id").asLong } + 1); addProperty("ticket_id", id)
                addProperty("author_id", 2); addProperty("body", body); addProperty("created_at", Dates.format(System.currentTimeMillis() - 60_000))
            })
        }
        id
    }

    private fun MainActivity.openSupport(): TicketsFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.supportFragment
        AppDriver.idle()
        return currentFragment() as TicketsFragment
    }

    private fun Fragment.lists(): List<TicketListFragment> =
        childFragmentManager.fragments.filterIsInstance<TicketListFragment>()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return this
    }

    private fun RecyclerView.rows(id: Int): List<View> {
        laidOut()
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
        val (open, solved) = support.lists().let { l -> l[0] to l[1] }
        waitFor { open.subjects().contains("Printer jam $tag") }
        assertTrue(open.subjects().contains("Blinds stuck $tag"))
        assertTrue(!open.subjects().contains("Broken lamp $tag"))

        open.requireView().findViewById<EditText>(R.id.searchBarInput).setText("PRINTER JAM $tag")
        AppDriver.idle()
        assertEquals(listOf("Printer jam $tag"), open.subjects())

        support.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppDriver.idle()
        waitFor { solved.subjects().contains("Broken lamp $tag") }
        assertTrue(!solved.subjects().contains("Printer jam $tag"))
    }

    @Test
    fun opensATicketReadsItsCommentsAndAddsOne() {
        val tag = System.nanoTime().toString()
        val id = seedTicket("Heating $tag", "open", "We will look at it $tag")
        val main = AppDriver.startMain()
        val open = main.openSupport().lists()[0]
        waitFor { open.subjects().contains("Heating $tag") }
        open.requireView().findViewById<RecyclerView>(R.id.tickets_list_recycler_view).rows(R.id.ticket_title)
            .single { it.findViewById<TextView>(R.id.ticket_title).text == "Heating $tag" }.performClick()
        AppDriver.idle()

        val details = (main.currentFragment() as TicketDetailsFragment).requireView()
        val comments = details.findViewById<RecyclerView>(R.id.ticket_details_recycler)
        fun messages() = comments.rows(R.id.comment_item_message).map { it.findViewById<TextView>(R.id.comment_item_message).text.toString() }
        waitFor { comments.adapter != null && messages().contains("We will look at it $tag") }

        details.findViewById<EditText>(R.id.ticket_details_comment_input).setText("Still cold $tag")
        details.findViewById<View>(R.id.ticket_details_comment_send).performClick()
        waitFor { messages().contains("Still cold $tag") }
        val stored = TestBackend.server.withData { root ->
            root.getAsJsonArray("ticket_comments").map { it.asJsonObject }.filter { it.get("ticket_id").asLong == id }.map { it.get("body").asString }
        }
        assertEquals(listOf("We will look at it $tag", "Still cold $tag"), stored)
    }
}
