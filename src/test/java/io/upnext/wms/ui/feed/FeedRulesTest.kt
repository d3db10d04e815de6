/*
 * Drives the news feed details screen against the test backend. A test may first add a post to the
 * backend's JSON data with addPost. It then opens the details activity for a feed item through
 * open, and waits on the row list or on the window's texts. Finally it checks the number of rows,
 * the view holder type at each position, or the spans of the rendered HTML body.
 */
package io.upnext.wms.ui.feed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import io.upnext.wms.AppDriver
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.data.model.feed.FeedCategoryType
import io.upnext.wms.data.model.feed.NewsFeedItem
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 3000dp-tall screen lets every row of a post be laid out at once.
 * findViewHolderForAdapterPosition returns null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FeedRulesTest {

    /** A post the server doesn't know: the loader goes and the generic failure bar shows. */
    @Test
    fun missingPostShowsTheFetchError() {
        val details = open(NewsFeedItem(id = 987_654, title = "Gone", categoryType = FeedCategoryType.NEWS))
        val failure = details.getString(R.string.error_message_request_generic_failure)
        waitFor { failure in texts(details.window.decorView) }
        // The failed request added no rows, so the adapter is still empty once the failure text
        // shows.
        assertEquals(0, details.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** An event without RSVP and without a body gets just its location row after the event header. */
    @Test
    fun eventWithoutRsvpOrBodyHasOnlyTheLocationRow() {
        // extra starts with a comma because addPost appends it right after the elements array,
        // inside the post object.
        val id = addPost("Quiet event", "", "[]", category = 3, extra = ""","event_details":{"id":1,
            "starts_at":"2030-01-01T08:00:00.000+00:00","ends_at":"2030-01-01T09:00:00.000+00:00","rsvp_enabled":false,
            "attendee_ids":[]},"venue_details":{"id":9,"name":"Roof deck"}""")
        val details = open(NewsFeedItem(id = id, title = "Quiet event", categoryType = FeedCategoryType.EVENT))
        val rows = details.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait only goes on until more than the header is there. The idle then lets any
        // further pending row updates land before the exact count of 2 is checked.
        waitFor { (rows.adapter?.itemCount ?: 0) > 1 }
        AppDriver.idle()
        assertEquals(2, rows.adapter!!.itemCount)
        assertTrue(rows.findViewHolderForAdapterPosition(0) is MainEventHeaderViewHolder)
        assertTrue(rows.findViewHolderForAdapterPosition(1) is LocationViewHolder)
    }

    /** A text element's HTML: each list item on its own line with a marker, a link keeping its CSS rgb() color. */
    @Test
    fun textElementRendersListItemsAndStyledLink() {
        val id = addPost("Html post", "", """[{"id":1,"type":"text","position":1,
            "body":"<ol><li>One</li><li>Two</li></ol><ul><li>Dot</li></ul><p><a href='https://example.com/x' style='color: rgb(255, 8, 16)'>site</a></p>"}]""")
        val details = open(NewsFeedItem(id = id, title = "Html post", categoryType = FeedCategoryType.NEWS))
        val rows = details.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.findViewHolderForAdapterPosition(0) is TextViewHolder }
        val text = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.body).text as android.text.Spanned
        // Each li text comes out on its own line across both lists, so One, Two and Dot end up
        // joined by newlines.
        assertTrue(text.toString().contains("One\nTwo\nDot"))
        // There is one ListItemSpan per li, whether it sits in the ol or the ul: 2 + 1 = 3.
        assertEquals(3, text.getSpans(0, text.length, io.upnext.wms.ui.feed.list.ListItemSpan::class.java).size)
        val link = text.getSpans(0, text.length, io.upnext.wms.ui.feed.link.CSSURLSpan::class.java).single()
        assertEquals("https://example.com/x", link.url)
        // trim allows for whitespace lying inside the link span around the word site.
        assertEquals("site", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim())
        val paint = android.text.TextPaint()
        // updateDrawState writes the span's color into the paint. That is how the rgb(255, 8, 16)
        // from the style attribute is read back.
        link.updateDrawState(paint)
        assertEquals(android.graphics.Color.rgb(255, 8, 16), paint.color)
    }

    /**
     * Adds a post to the backend data and returns its id, one more than the highest existing id
     * (highest 5 gives 6). posts must not be empty, since maxOf throws on an empty array. title
     * and body go into the JSON unescaped, so they must hold no quotes or backslashes. elements
     * must be a JSON array, and extra, if given, must begin with a comma.
     */
    private fun addPost(title: String, body: String, elements: String, category: Int = 1, extra: String = ""): Long =
        TestBackend.server.withData { root ->
            val posts = root.getAsJsonArray("posts")
            val id = posts.maxOf { it.asJsonObject["id"].asLong } + 1
            posts.add(JsonParser.parseString(
                """{"id":$id,"title":"$title","publish_at":"2020-01-01T08:00:00.000+00:00","category_id":$category,
                   "location_ids":[2],"author":{},"body":"$body","elements":$elements$extra}"""))
            id
        }

    /**
     * Starts the main activity first, then builds the details activity with the item in its intent
     * extras. setup() takes it through create, start and resume, so its views exist on return.
     */
    private fun open(item: NewsFeedItem): NewsFeedDetailsActivity {
        AppDriver.startMain()
        val intent = Intent(TestBackend.context, NewsFeedDetailsActivity::class.java)
            .putExtra(NewsFeedDetailsActivity.NEWS_FEED_ITEM_KEY, item)
        return Robolectric.buildActivity(NewsFeedDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every TextView under v, depth first. Views that are neither a TextView
     * nor a ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
