/*
 * Shows conference rooms with their timelines in a RecyclerView, one row per
 * ConferenceRoomWithTimeline, each built as a BookingsListItemViewHolder from one layout. Every
 * holder gets the same synchronizer instance, and setCurrentTime hands its time to that shared
 * object. The list is empty until setData fills it.
 */
package io.upnext.wms.ui.booking.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.extension.getDp
import io.upnext.wms.ui.booking.util.BookingPriceFormatter

internal class BookingsListAdapter(
    private val bookingConfig: BookingConfig,
    private val bookingPriceFormatter: BookingPriceFormatter,
    private val currency: String,
    private val onCreateBooking: (ConferenceRoom, TimeRange) -> Unit,
    private val onClickLastCell: (Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once per adapter and passed to each holder in onCreateViewHolder, so all rows refer
     * to the same object.
     */
    private val synchronizer = TimelineRangePickerSynchronizer()
    private val items: MutableList<ConferenceRoomWithTimeline> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vh_booking_conference_room_item, parent, false)
        return BookingsListItemViewHolder(
            view,
            synchronizer,
            bookingConfig,
            bookingPriceFormatter,
            currency
        )
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookingsListItemViewHolder) {
            // Only the first row gets the 8 dp top margin, and the params are set again so the
            // view uses the new value.
            if (position == 0) {
                val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = getDp(8)
                holder.itemView.layoutParams = layoutParams
            }
            // The position is captured when the row is bound, so with 5 items a callback from
            // position 4 gives 4 <= 4, which is true.
            holder.bind(
                items[position],
                onCreateBooking,
                onClickLastCell = {
                    // true when the clicked cell is the last one in the list
                    onClickLastCell(items.size - 1 <= position)
                }
            )
        }
    }

    /**
     * The new items are copied into the adapter's own list, and every row is then rebound.
     */
    fun setData(newItems: List<ConferenceRoomWithTimeline>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setCurrentTime(time: HourWithMinutes) {
        synchronizer.scrollToTime(time)
    }
}
