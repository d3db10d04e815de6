/*
 * Checks the home feed end to end. addPagingCategoryWithPosts puts a category with 12 posts into
 * the backend data, and the main activity opens on HomeFragment. The test then follows filtering
 * by category and paging through the adapter's currentList and through the texts and chips inside
 * the list.
 */
package io.upnext.wms.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonParser
import io.upnext.wms.AppDriver
import io.upnext.wms.AppDriver.currentFragment
import io.upnext.wms.R
import io.upnext.wms.TestBackend
import io.upnext.wms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The 3000dp-tall screen lets many rows of the list be laid out and bound without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomeJobsTest {

    /** The feed is the first bottom-bar screen; a category chip filters it; reaching the end of a page loads the next. */
    @Test
    fun feedShowsPostsFiltersByCategoryAndLoadsNextPage() {
        addPagingCategoryWithPosts(12)
        val main = AppDriver.startMain()
        val home = main.currentFragment()
        assertTrue(home is HomeFragment)
        val list = home.requireView().findViewById<RecyclerView>(R.id.homeItemsList)
        val adapter = list.adapter as HomeListAdapter
        // Waits for both a seeded post and the Paging chip before clicking it; chip returns null
        // until the chip is there.
        waitFor { "The new café opens on Monday" in texts(list) && chip(list, "Paging") != null }
        assertTrue("3D printing workshop" in titles(adapter))

        chip(list, "Paging")!!.performClick()
        // Lets 200 ms of main-looper time pass so work posted after the click gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // 10 posts a page: binding the last rows of the first page loads the second one
        waitFor { "Paging post 12" in texts(list) && titles(adapter).size == 12 }
        // Post i is published on day 10 + i, so post 12 is the newest and the list runs from 12
        // down to 1.
        assertEquals((12 downTo 1).map { "Paging post $it" }, titles(adapter))
        // Once the second page is in, no loading row is left in the list.
        assertTrue(adapter.currentList.none { it.type == HomeListAdapter.LOADING_ITEM })
    }

    /**
     * Does nothing when category 90 already exists, so a second call on the same data adds no
     * duplicates. Posts get ids 9001 to 9000 + count and day 10 + i of the month, so count must
     * stay at 21 or below for the day to be valid.
     */
    private fun addPagingCategoryWithPosts(count: Int) = TestBackend.server.withData { root ->
        val categories = root.getAsJsonArray("post_categories")
        if (categories.none { it.asJsonObject["id"].asLong == 90L }) {
            categories.add(JsonParser.parseString(
                """{"id":90,"name":"Paging","type":"blog","slug":"paging","in_newsfeed":true,"location_ids":[1]}"""))
            val posts = root.getAsJsonArray("posts")
            for (i in 1..count) posts.add(JsonParser.parseString(
                """{"id":${9000 + i},"title":"Paging post $i","publish_at":"2020-01-${10 + i}T08:00:00.000+00:00",
                   "category_id":90,"location_ids":[1],"author":{},"body":"","elements":[]}"""))
        }
    }

    /**
     * Only rows of type NEWS_ITEM count; rows of any other type are left out.
     */
    private fun titles(adapter: HomeListAdapter) =
        adapter.currentList.filter { it.type == HomeListAdapter.NEWS_ITEM }.map { it.title }

    /**
     * Returns null while there is no chip group in the list or no chip has that exact text. Every
     * child of the group is cast to Chip.
     */
    private fun chip(list: RecyclerView, name: String): Chip? =
        list.findViewById<ChipGroup>(R.id.chipsGroup)?.let { g ->
            (0 until g.childCount).map { g.getChildAt(it) as Chip }.firstOrNull { it.text == name }
        }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
