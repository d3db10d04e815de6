/*
 * Shows a news item's attachments as a horizontal carousel that moves one page at a time, with a
 * scrolling page indicator. The list, layout manager, snap helper and indicator are wired once in
 * init. populateView only hands attachments to the adapter, so a recycled holder reuses the same
 * adapter instance.
 */
package io.upnext.wms.ui.feed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsGalleryItem
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val adapter = NewsFeedDetailsGalleryAdapter()

    init {
        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        itemView.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(false)
        itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // PagerSnapHelper makes each fling settle on a single item.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.recyclerView))

        itemView.findViewById<ScrollingPagerIndicator>(R.id.indicator)
                .attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.recyclerView))
    }

    fun populateView(item: NewsFeedDetailsGalleryItem) {
        // Null attachments leave the adapter's previous data in place.
        item.attachments?.let {
            adapter.setData(it)
        }
    }
}
