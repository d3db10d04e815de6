/*
 * Binds a quote row: the body is always set, and the author line is shown with a dash prefix only
 * when the author is non-empty.
 */
package io.upnext.wms.ui.feed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsQuoteItem

class QuoteViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun populateView(item: NewsFeedDetailsQuoteItem) {
        itemView.findViewById<TextView>(R.id.body).text = item.body
        if (!item.author.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.author).text = " — ${item.author}"
            itemView.findViewById<TextView>(R.id.author).visibility = View.VISIBLE
        } else {
            // Setting GONE here, and not only VISIBLE above, keeps a recycled holder from still
            // showing the previous quote's author.
            itemView.findViewById<TextView>(R.id.author).visibility = View.GONE
        }
    }

}
