/*
 * Shows a news feed details screen as one RecyclerView of mixed rows, with each item's type number
 * choosing its layout and holder. getItemViewType hands that number to onCreateViewHolder, and
 * onBindViewHolder casts both holder and item by the same number, so the two when tables must stay
 * in step. Items only ever get appended, through setInitElement and addElements. RSVP rows get the
 * constructor's click callback, and location rows have their map cleared when recycled.
 */
package io.upnext.wms.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap

import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsEventDescriptionItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsGalleryItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsHeaderItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsLocationItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsMainEventHeaderItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsMainHeaderItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsQuoteItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsRsvpItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsTextItem
import io.upnext.wms.exception.UnknownViewHolderException

/**
 * rsvpItemClickListener is only handed to RSVP holders (type 7); this adapter never calls it
 * itself.
 */
class NewsFeedDetailsAdapter(private val rsvpItemClickListener: (item: NewsFeedDetailsRsvpItem, position: Int) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grows only by appending; no method here removes or replaces items.
     */
    private val items: ArrayList<NewsFeedDetailsItem> = arrayListOf()

    // View types match NewsFeedDetailsItem.type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 5 and 6 share one gallery layout and holder; any other number throws rather than
        // returning a blank row.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MainHeaderViewHolder(inflater.inflate(R.layout.vh_feed_details_main_header_item, parent, false))
            1 -> MainEventHeaderViewHolder(inflater.inflate(R.layout.vh_feed_details_main_event_header_item, parent, false))
            2 -> HeaderViewHolder(inflater.inflate(R.layout.vh_feed_details_header_item, parent, false))
            3 -> TextViewHolder(inflater.inflate(R.layout.vh_feed_details_text_item, parent, false))
            4 -> QuoteViewHolder(inflater.inflate(R.layout.vh_feed_details_quote_item, parent, false))
            5, 6 -> GalleryViewHolder(inflater.inflate(R.layout.vh_feed_details_gallery_item, parent, false))
            7 -> RsvpViewHolder(inflater.inflate(R.layout.vh_feed_details_rsvp_item, parent, false), rsvpItemClickListener)
            8 -> EventDescriptionInfoViewHolder(inflater.inflate(R.layout.vh_feed_details_event_description_item, parent, false))
            9 -> LocationViewHolder(inflater.inflate(R.layout.vh_feed_details_location_item, parent, false))
            else -> throw UnknownViewHolderException("Unknown NewsFeedDetailsAdapter UnitViewHolder type: $viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only location holders need cleanup: their map is emptied and set to show no tiles, so a
        // reused holder doesn't keep showing the previous location.
        when (holder) {
            is LocationViewHolder -> {
                holder.map?.apply {
                    this.clear()
                    this.mapType = GoogleMap.MAP_TYPE_NONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because getItemViewType and this when read the same type, so a type-3
        // item always meets a TextViewHolder; a type outside 0 to 9 never reaches here, since
        // onCreateViewHolder throws first.
        when (item.type) {
            0 -> (holder as MainHeaderViewHolder).populateView(item as NewsFeedDetailsMainHeaderItem)
            1 -> (holder as MainEventHeaderViewHolder).populateView(item as NewsFeedDetailsMainEventHeaderItem)
            2 -> (holder as HeaderViewHolder).populateView(item as NewsFeedDetailsHeaderItem)
            3 -> (holder as TextViewHolder).populateView(item as NewsFeedDetailsTextItem)
            4 -> (holder as QuoteViewHolder).populateView(item as NewsFeedDetailsQuoteItem)
            5, 6 -> (holder as GalleryViewHolder).populateView(item as NewsFeedDetailsGalleryItem)
            7 -> (holder as RsvpViewHolder).populateView(item as NewsFeedDetailsRsvpItem)
            8 -> (holder as EventDescriptionInfoViewHolder).populateView(item as NewsFeedDetailsEventDescriptionItem)
            9 -> (holder as LocationViewHolder).populateView(item as NewsFeedDetailsLocationItem)
        }
    }

    override fun getItemViewType(position: Int) = items[position].type

    override fun getItemCount() = items.size

    /**
     * Appends rather than replaces, so a second call leaves two leading items, and then redraws
     * the whole list.
     */
    fun setInitElement(mainHeader: NewsFeedDetailsItem) {
        items.add(mainHeader)
        notifyDataSetChanged()
    }

    fun addElements(elements: List<NewsFeedDetailsItem>) {
        // Captured before addAll so it marks the first new position: with 1 item present and 3
        // added, this notifies positions 1 to 3; an empty list notifies a range of 0.
        val start = items.size
        items.addAll(elements)
        notifyItemRangeInserted(start, elements.size)
    }

    /**
     * Rebinds the row at position from the current item, so in-place changes to that item show up;
     * position must be below getItemCount.
     */
    fun refreshElement(position: Int) {
        notifyItemChanged(position)
    }
}
