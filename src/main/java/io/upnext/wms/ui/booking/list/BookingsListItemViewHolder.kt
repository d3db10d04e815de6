/*
 * Wraps one list row in a BookingsListItemUI, registers that UI with the shared
 * TimelineRangePickerSynchronizer once when the holder is built, and on each bind passes the row's
 * data plus callbacks that turn a picker selection into a booking request for that row's room.
 */
package io.upnext.wms.ui.booking.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.config.BookingConfig
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.ui.booking.util.BookingPriceFormatter

class BookingsListItemViewHolder(
    itemView: View,
    synchronizer: TimelineRangePickerSynchronizer,
    bookingConfig: BookingConfig,
    bookingPriceFormatter: BookingPriceFormatter,
    currency: String
) :
    RecyclerView.ViewHolder(itemView) {

    private val roomItemUI: BookingsListItemUI =
        BookingsListItemUI(itemView, bookingConfig, bookingPriceFormatter, currency)

    init {
        // This runs in init, not in bind, so a recycled holder is added to the synchronizer only
        // once.
        synchronizer.addView(this.roomItemUI)
    }

    fun bind(
        item: ConferenceRoomWithTimeline,
        onCreateBooking: (ConferenceRoom, TimeRange) -> Unit,
        onClickLastCell: () -> Unit
    ) {
        this.roomItemUI.bind(
            item,
            {
                // The range is read when the callback fires, not at bind time; the !! throws if
                // the picker has no range selected at that moment.
                onCreateBooking(item.conferenceRoom, roomItemUI.timelineRangePickerView.timeRange!!)
            },
            {
                onClickLastCell()
            }
        )
    }
}
