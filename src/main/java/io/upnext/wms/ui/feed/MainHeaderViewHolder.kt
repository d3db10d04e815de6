/*
 * Binds a news item's title into the newsTitle TextView; a recycled holder simply overwrites the
 * previous text.
 */
package io.upnext.wms.ui.feed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsMainHeaderItem

class MainHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun populateView(item: NewsFeedDetailsMainHeaderItem) {
        itemView.findViewById<TextView>(R.id.newsTitle).text = item.title
    }
}
