/*
 * Tests opening home-feed posts and joining or cancelling event RSVPs. openFromHome taps a card in
 * the home list, checks that the started intent targets NewsFeedDetailsActivity, and then builds
 * that activity itself from the same intent with Robolectric, because the shadow only records
 * started activities. The tests read the details RecyclerView's view holders and texts. The RSVP
 * test also reads the attendee ids stored in the backend's posts.
 */
package io.upnext.wms.ui.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FeedJobsTest {

    /** Tapping a news post opens its details: header, HTML text, quote and a gallery; an event shows its location row. */
    @Test
    fun newsAndEventOpenWithTheirRows() {
        val news = openFromHome("The new café opens on Monday")
        val rows = news.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) == 4 }
        val shown = texts(rows)
        assertTrue("Fresh lunch every day" in shown)
        // The HTML body must be shown as rendered text, so no paragraph tag may appear in it.
        assertTrue(shown.any { it.startsWith("The café on the ground floor serves") && "<p>" !in it })
        assertTrue("Good food makes good teams." in shown)
        // The news post has four rows, and the fourth is a gallery with two images.
        val gallery = rows.findViewHolderForAdapterPosition(3) as GalleryViewHolder
        assertEquals(2, gallery.adapter.itemCount)

        val event = openFromHome("3D printing workshop")
        val eventRows = event.findViewById<RecyclerView>(R.id.recyclerView)
        // The location row can be at any position, so every adapter position is checked for a
        // LocationViewHolder.
        waitFor { (0 until (eventRows.adapter?.itemCount ?: 0)).any { eventRows.findViewHolderForAdapterPosition(it) is LocationViewHolder } }
        val location = (0 until eventRows.adapter!!.itemCount).map { eventRows.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<LocationViewHolder>().single()
        assertEquals("Makerspace", location.item!!.name)
        assertTrue(texts(eventRows).any { it.startsWith("Learn to slice, print and finish") })
    }

    /** Joining an event with RSVP adds the user to its attendees, cancelling removes them. */
    @Test
    fun rsvpJoinThenCancel() {
        val event = openFromHome("3D printing workshop")
        val rows = event.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.findViewById<View>(R.id.rsvpJoinButton)?.visibility == View.VISIBLE }
        rows.findViewById<View>(R.id.rsvpJoinButton).performClick()
        // Success is shown first by its message appearing anywhere in the window, then in stored
        // data, where id 1 must be among post 3's attendees.
        waitFor { event.getString(R.string.home_details_join_event_success) in texts(event.window.decorView) }
        assertTrue(attendees(3).contains(1L))
        assertEquals(View.VISIBLE, rows.findViewById<View>(R.id.rsvpCancelButton).visibility)

        rows.findViewById<View>(R.id.rsvpCancelButton).performClick()
        waitFor { event.getString(R.string.home_details_cancel_event_success) in texts(event.window.decorView) }
        // Cancelling must remove id 1 again and bring back the join button.
        assertFalse(attendees(3).contains(1L))
        assertEquals(View.VISIBLE, rows.findViewById<View>(R.id.rsvpJoinButton).visibility)
    }

    /**
     * Reads event_details.attendee_ids of the post with this id. first throws if no post has that
     * id.
     */
    private fun attendees(postId: Long): List<Long> = io.upnext.wms.TestBackend.server.withData { root ->
        root.getAsJsonArray("posts").map { it.asJsonObject }.first { it["id"].asLong == postId }
            .getAsJsonObject("event_details").getAsJsonArray("attendee_ids").map { it.asLong }
    }

    /**
     * Kept across calls, so the second openFromHome in a test reuses the same main activity
     * instead of starting another.
     */
    private var main: io.upnext.wms.ui.main.MainActivity? = null

    /** From the home feed, taps the post card with this title and opens the activity it starts. */
    private fun openFromHome(title: String): NewsFeedDetailsActivity {
        val main = main ?: AppDriver.startMain().also { main = it }
        val list = main.currentFragment().requireView().findViewById<RecyclerView>(R.id.homeItemsList)
        waitFor { title in texts(list) }
        // Among the laid-out cards, the one whose newsTitle matches is found, and its first child
        // is clicked.
        val card = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.newsTitle)?.text == title }
        (card as ViewGroup).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NewsFeedDetailsActivity::class.java.name, intent.component!!.className)
        // The started activity is not launched by itself, so it is built and set up here from the
        // recorded intent.
        return Robolectric.buildActivity(NewsFeedDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Collects texts depth-first through nested ViewGroups, whether or not the views are visible.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
