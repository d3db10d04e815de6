/*
 * Checks SectionedListAdapter on a three-item paged list. A Section entry becomes one row holding
 * its header and its first item, a following SimpleListItem gets its own row, and clicks on an
 * item reach the adapter's callback. Rows are made as a RecyclerView would make them: by asking
 * for the view type, creating a holder and binding it.
 */
package io.upnext.wms.widget

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import io.upnext.wms.R
import io.upnext.wms.data.model.profile.ProfilePhotoSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SectionedListAdapterTest {

    /**
     * Builds a PagedList whose initial load hands over every item at position 0 with the total
     * count, and whose range loads return nothing. Both executors run tasks immediately, so the
     * list is complete once built. The page size of 10 exceeds the three items.
     */
    private fun pagedList(items: List<SectionedListItem>): PagedList<SectionedListItem> =
        PagedList.Builder(object : PositionalDataSource<SectionedListItem>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SectionedListItem>) =
                callback.onResult(items, 0, items.size)

            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SectionedListItem>) =
                callback.onResult(emptyList())
        }, 10).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()

    @Test
    fun aSectionRowShowsItsHeaderAboveItsItemAndFurtherItemsStandAlone() {
        val noPhoto = ProfilePhotoSet(normal = null, mobile = null, mobile2x = null, mobile3x = null, thumb = null)
        val item = { id: Long, title: String -> SimpleListItem(id, title, "", noPhoto) }
        val clicked = mutableListOf<SimpleListItem>()
        val adapter = SectionedListAdapter { clicked += it }
        val ada1 = item(11, "Ada")
        adapter.submitList(pagedList(listOf(Section(1, "A", ada1), item(12, "Alan"), Section(2, "B", item(21, "Bea")))))

        // A themed parent, so the row layouts can resolve the app theme's attributes when
        // inflated.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        fun row(position: Int) = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }

        val section = row(0) as SectionedListAdapter.SectionItemViewHolder
        assertEquals("A", section.separator.findViewById<TextView>(R.id.sectionName).text.toString())
        assertEquals("Ada", section.iconListItem.title)
        assertTrue(row(1) is SectionedListAdapter.SimpleListItemViewHolder)
        // Section rows report their negated section id as item id (-1, -2), and plain items their
        // own id (12).
        assertEquals(listOf(-1L, 12L, -2L), (0..2).map { adapter.getItemId(it) })

        section.iconListItem.performClick()
        // Clicking the item inside the section row passes that item to the callback.
        assertEquals(listOf(ada1), clicked)
    }
}
