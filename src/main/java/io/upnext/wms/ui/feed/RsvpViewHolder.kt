/*
 * Binds an RSVP row to a join button and a cancel button, and only one of the two is visible at a
 * time. Both buttons send the same item and position to the listener, and the receiver decides
 * confirm or cancel from the item's flag. Each click swaps the buttons at once, without waiting
 * for the request to finish.
 */
package io.upnext.wms.ui.feed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsRsvpItem

class RsvpViewHolder internal constructor(itemView: View, private val rsvpItemClickListener: (NewsFeedDetailsRsvpItem, Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

    fun populateView(item: NewsFeedDetailsRsvpItem) {
        itemView.findViewById<MaterialButton>(R.id.rsvpJoinButton).setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // gives the row's current place in the adapter.
            rsvpItemClickListener(item, adapterPosition)
            itemView.findViewById<MaterialButton>(R.id.rsvpJoinButton).visibility = View.GONE
            itemView.findViewById<MaterialButton>(R.id.rsvpCancelButton).visibility = View.VISIBLE
        }

        itemView.findViewById<MaterialButton>(R.id.rsvpCancelButton).setOnClickListener {
            rsvpItemClickListener(item, adapterPosition)
            itemView.findViewById<MaterialButton>(R.id.rsvpJoinButton).visibility = View.VISIBLE
            itemView.findViewById<MaterialButton>(R.id.rsvpCancelButton).visibility = View.GONE
        }

        // The starting visibility is set from currentUserAttends on every bind, so a recycled
        // holder doesn't keep the buttons of the row it showed before.
        if (item.currentUserAttends) {
            itemView.findViewById<MaterialButton>(R.id.rsvpJoinButton).visibility = View.GONE
            itemView.findViewById<MaterialButton>(R.id.rsvpCancelButton).visibility = View.VISIBLE
        } else {
            itemView.findViewById<MaterialButton>(R.id.rsvpJoinButton).visibility = View.VISIBLE
            itemView.findViewById<MaterialButton>(R.id.rsvpCancelButton).visibility = View.GONE
        }
    }

}
