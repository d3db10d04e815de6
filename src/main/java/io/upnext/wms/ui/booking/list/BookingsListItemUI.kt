/*
 * Fills one booking row from a ConferenceRoomWithTimeline: the room location, a next or
 * request-booking button, a price or free label, and a timeline range picker. The constructor sets
 * the picker's steps from the booking config, copies the price settings into mutable fields and
 * registers onRangeSelected with the picker. Each bind first hides the selector and clears the
 * picker selection, then draws the new item and stores its last-cell callback. When a range is
 * picked, onRangeSelected shows the times, enables the button only for a valid range and calls
 * that stored callback.
 */
package io.upnext.wms.ui.booking.list

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.data.model.config.BookingConfig
import io.upnext.wms.ui.booking.util.BookingLocationWidget
import io.upnext.wms.ui.booking.util.BookingPriceFormatter
import io.upnext.wms.ui.booking.util.TimelineRangePickerHolder
import io.upnext.wms.ui.common.timelinerangepicker.TimelineRangePickerView
import kotlinx.android.synthetic.main.vh_booking_conference_room_item.view.*
import java.text.DateFormat

internal class BookingsListItemUI(
    private val itemView: View,
    bookingConfig: io.upnext.wms.config.BookingConfig,
    var bookingPriceFormatter: BookingPriceFormatter,
    var currency: String,
) {
    val timelineRangePickerView: TimelineRangePickerView get() = itemView.timelineRangePickerView

    @SuppressLint("SetTextI18n")
    fun bind(
        item: ConferenceRoomWithTimeline,
        onCreateBooking: () -> Unit,
        onClickLastCell: () -> Unit,
    ) {

        val locationWidget = BookingLocationWidget(itemView.bookingLocation)
        locationWidget.bind(item.conferenceRoom, withChevron = false)

        itemView.bookingSelectorContainer.visibility = View.GONE

        // The value is compared with true, so a null onlyAdminBookable gets the regular next label
        // at 14 sp.
        if (item.conferenceRoom.onlyAdminBookable == true) {
            itemView.bookingSelectorNext.text =
                itemView.context.getString(R.string.booking_timeline_request_booking)
            itemView.bookingSelectorNext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            itemView.bookingSelectorNext.text =
                itemView.context.getString(R.string.booking_timeline_next)
            itemView.bookingSelectorNext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        itemView.bookingSelectorNext.setOnClickListener { onCreateBooking() }

        // Clears any range left from an earlier item, because bind can run again on the same view.
        unselect()

        // The price block shows only when price info is on and the active mode has a non-null
        // price. A pointsPrice of 0.0 in POINTS mode still counts as set, so the block shows and
        // the branch below picks the free label.
        val isPointsPriceSet =
            paymentMode == BookingConfig.PaymentMode.POINTS && item.conferenceRoom.pointsPrice != null
        val isMoneyPriceSet =
            paymentMode == BookingConfig.PaymentMode.MONEY && item.conferenceRoom.price != null
        if (showPriceInfo && (isPointsPriceSet || isMoneyPriceSet)) {
            itemView.priceView.visibility = View.VISIBLE
        } else {
            itemView.priceView.visibility = View.GONE
        }

        when (paymentMode) {
            BookingConfig.PaymentMode.MONEY -> {
                if ((item.conferenceRoom.price ?: 0.0) > 0) {
                    itemView.priceTextViewHoursPart.visibility = View.VISIBLE
                    itemView.priceTextView.visibility = View.VISIBLE
                    itemView.priceTextViewFree.visibility = View.GONE
                    // The room price is displayed as stored, so a price of 10.0 shows as 10.0.
                    val price: Double = item.conferenceRoom.price ?: 0.0
                    itemView.priceTextView.text =
                        bookingPriceFormatter.getPriceFormatted(price, 0.0, currency)
                } else {
                    itemView.priceTextViewHoursPart.visibility = View.GONE
                    itemView.priceTextView.visibility = View.GONE
                    itemView.priceTextViewFree.visibility = View.VISIBLE
                }
            }
            else -> {
                if ((item.conferenceRoom.pointsPrice ?: 0.0) > 0) {
                    itemView.priceTextViewHoursPart.visibility = View.VISIBLE
                    itemView.priceTextView.visibility = View.VISIBLE
                    itemView.priceTextViewFree.visibility = View.GONE
                    // With conversion on, the points value itself is passed to the money formatter
                    // along with the currency. Otherwise it is formatted as points.
                    if (convertPointsToMoney) {
                        val points = item.conferenceRoom.pointsPrice ?: 0.0
                        itemView.priceTextView.text =
                            bookingPriceFormatter.getPriceFormatted(points, 0.0, currency)
                    } else {
                        itemView.priceTextView.text =
                            bookingPriceFormatter.getPointsPriceFormatted(
                                item.conferenceRoom.pointsPrice ?: 0.0
                            )
                    }
                } else {
                    itemView.priceTextViewHoursPart.visibility = View.GONE
                    itemView.priceTextView.visibility = View.GONE
                    itemView.priceTextViewFree.visibility = View.VISIBLE
                }
            }
        }

        // A new holder wraps the picker on each bind and loads the room, date and events into it.
        val rangePickerHolder = TimelineRangePickerHolder(itemView.timelineRangePickerView)
        rangePickerHolder.bind(item.conferenceRoom, item.date, item.events)
        // onRangeSelected is registered only once, in init, so it reads this field to call the
        // callback of the most recently bound item.
        lastCellListener = onClickLastCell
    }

    fun unselect() {
        itemView.timelineRangePickerView.deselect()
        itemView.bookingSelectorContainer.visibility = View.GONE
    }

    var lastCellListener: () -> Unit = {}
    var showPriceInfo = false
    /**
     * This property has no initializer, so the init block must assign it.
     */
    var paymentMode: BookingConfig.PaymentMode
    var convertPointsToMoney = false

    /**
     * The property initializers above run before this block, so the values from the config replace
     * their false defaults.
     */
    init {
        itemView.timelineRangePickerView.setupTimelineView(
            bookingStep = bookingConfig.bookingStepInMinutes,
            cellStep = bookingConfig.bookingCellStepInMinutes,
            maxBookingInMinutes = bookingConfig.maxBookingInMinutes,
        )
        itemView.timelineRangePickerView.rangeSelectedListeners.add(::onRangeSelected)
        showPriceInfo = bookingConfig.isShowPriceInfo
        paymentMode = bookingConfig.paymentMode
        convertPointsToMoney = bookingConfig.isConvertPointsToMoney
        unselect()
    }

    /**
     * The times follow the device locale's short time style. requestLayout comes after the
     * visibility change so the row is measured again with the selector shown.
     */
    private fun onRangeSelected(range: TimeRange, isValid: Boolean) {
        val formatter = DateFormat.getTimeInstance(DateFormat.SHORT)
        itemView.bookingSelectorContainer.visibility = View.VISIBLE
        itemView.requestLayout()
        val startDate: String = formatter.format(range.start.asCalendar().time)
        val endDate: String = formatter.format(range.end.asCalendar().time)
        itemView.bookingSelectorDate.text = "$startDate - $endDate"
        // An invalid range leaves the selector visible but disables the button.
        itemView.bookingSelectorNext.isEnabled = isValid
        lastCellListener()
    }
}
