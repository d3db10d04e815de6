/*
 * Renders TicketListItem entries in a RecyclerView, using each item's type ordinal as its view
 * type to choose a ticket row or a shimmer loading row. DiffUtil compares each submitted list with
 * the previous one so only changed rows rebind. Ticket rows keep their bound Ticket and pass it to
 * the ticketSelected callback on click. Loading rows animate only while attached to a window.
 */
package io.upnext.wms.ui.ticket.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import io.upnext.wms.R
import io.upnext.wms.data.ticket.model.Ticket

import kotlin.math.abs

class TicketsListAdapter(
    private val ticketSelected: (Ticket) -> Unit
) : ListAdapter<TicketListItem, RecyclerView.ViewHolder>(DiffCallback()) {



    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than these two ordinals throws, so a new Type value needs its own
        // branch here.
        return when {
            viewType == TicketListItem.Type.Ticket.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.vh_tickets_item, parent, false)
                TicketViewHolder(view, ticketSelected)
            }
            viewType == TicketListItem.Type.TicketLoading.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.vh_tickets_item_loading, parent, false)
                TicketLoadingViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown adapter item type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when ( item.type ) {
            // The cast and !! assume that every Ticket-type item carries a non-null ticket.
            // Loading rows need no binding because their layout is static.
            TicketListItem.Type.Ticket -> (holder as TicketViewHolder).populateWithData(item.ticket!!)
            TicketListItem.Type.TicketLoading -> {}
        }
    }

    /**
     * RecyclerView consults this only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    /**
     * Starting the shimmer on attach and stopping it on detach keeps the animation running only
     * for loading rows on screen, recycled holders included.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is TicketLoadingViewHolder) {
            holder.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is TicketLoadingViewHolder) {
            holder.stopAnimation()
        }
    }


    private class TicketViewHolder(itemView: View, ticketSelected: (Ticket) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val ticketColor: View = itemView.findViewById(R.id.ticket_color)
        private val ticketTitle: TextView = itemView.findViewById(R.id.ticket_title)
        private val ticketDescription: TextView = itemView.findViewById(R.id.ticket_description)
        private val ticketType: TextView = itemView.findViewById(R.id.ticket_type)
        private val ticketId: TextView = itemView.findViewById(R.id.ticket_id)

        /**
         * This is set on every bind and read at click time, so a recycled holder reports the
         * ticket it currently shows. A click before any bind does nothing.
         */
        var ticket: Ticket? = null

        init {
            itemView.setOnClickListener {
                ticket?.let(ticketSelected)
            }
        }



        fun populateWithData(ticket: Ticket) {
            this.ticket = ticket

            // A null category is hashed as an empty string, so all uncategorised tickets share one
            // accent.
            ticketColor.setBackgroundColor(getTicketColor(ticket.categoryName ?: ""))
            ticketTitle.text = ticket.subject
            ticketDescription.text = ticket.description
            ticketType.text = ticket.categoryName
            ticketId.text = "#${ticket.id}"
        }

        /**
         * Maps a category name to an accent through its hash. For example, a hash of 17 with 5
         * colours gives index 17 % 5 = 2, and equal names always get the same colour.
         */
        fun getTicketColor(category: String): Int {
            val colors = itemView.context.resources.getIntArray(R.array.ticket_accents)
            return colors[abs(category.hashCode()) % colors.size]
        }
    }

    private class TicketLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun startAnimation() {
            itemView.findViewById<ShimmerFrameLayout>(io.spaceos.demo1.R.id.shimmerViewContainer).startShimmer()
        }

        fun stopAnimation() {
            itemView.findViewById<ShimmerFrameLayout>(io.spaceos.demo1.R.id.shimmerViewContainer).stopShimmer()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<TicketListItem>() {

        override fun areItemsTheSame(oldItem: TicketListItem, newItem: TicketListItem): Boolean {
            // Items of differing types are the same only when their ids match

            return if (oldItem.type == newItem.type) {
                // Two tickets are the same item when their ticket ids match. Any two loading
                // placeholders match each other, so a new placeholder list keeps the existing
                // rows.
                when (oldItem.type) {
                    TicketListItem.Type.Ticket -> oldItem.ticket?.id == newItem.ticket?.id
                    else -> true
                }
            }
            else oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TicketListItem, newItem: TicketListItem): Boolean {
            // DiffUtil calls this only after areItemsTheSame returned true, and the branch is
            // chosen by the old item's type.
            return when (oldItem.type) {
                // tickets are compared by their contents
                TicketListItem.Type.Ticket -> oldItem == newItem
                // other items are the same when their types match
                else -> oldItem.type == newItem.type
            }
        }
    }
}
