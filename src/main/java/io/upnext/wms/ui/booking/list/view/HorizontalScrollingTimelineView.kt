/*
 * A horizontally scrolling container that owns one HorizontalTimelineView and passes open hours,
 * busy blocks, the preselected range and the selection listener through to it. It adds two things
 * of its own: it scrolls to the preselected range once that range is set, and it reports each
 * horizontal scroll change to an optional listener.
 */
package io.upnext.wms.ui.booking.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange

class HorizontalScrollingTimelineView : HorizontalScrollView {

    private var horizontalScrollChangeListener: HorizontalScrollChangeListener? = null

    /**
     * The only child, built in whichever constructor runs with the same context, attrs and style,
     * then added in init.
     */
    private val horizontalTimelineView: HorizontalTimelineView

    /**
     * Answer comes from the inner timeline's check of the current preselection.
     */
    fun isPreselectedTimeRangeAvailable(): Boolean {
        return horizontalTimelineView.isTimeRangeAvailable()
    }

    constructor(context: Context) : super(context) {
        horizontalTimelineView = HorizontalTimelineView(context)

        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        horizontalTimelineView = HorizontalTimelineView(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        horizontalTimelineView = HorizontalTimelineView(context, attrs, defStyleAttr)
        init()
    }

    private fun init() {
        addView(horizontalTimelineView)
    }

    fun setHorizontalScrollChangeListener(horizontalScrollChangeListener: HorizontalScrollChangeListener) {
        this.horizontalScrollChangeListener = horizontalScrollChangeListener
    }

    /**
     * The callback is handed to the inner timeline, which decides when a valid range has been
     * chosen.
     */
    fun setOnTimeChosenListener(validTimeRangeSelectionListener: () -> Unit) {
        horizontalTimelineView.setValidTimeRangeSelectionListener(validTimeRangeSelectionListener)
    }

    // Selection state is forwarded to the inner timeline only.
    override fun setSelected(selected: Boolean) {
        horizontalTimelineView.isSelected = selected
    }

    fun setOpenHours(openHours: TimeRange) {
        horizontalTimelineView.setOpenHours(openHours)
    }

    fun addUnavailableTimeBlock(startTime: HourWithMinutes, endTime: HourWithMinutes, isOwner: Boolean) {
        horizontalTimelineView.addUnavailableTimeBlock(startTime, endTime, isOwner)
    }

    fun setPreselectedTimeBlock(startTime: HourWithMinutes, endTime: HourWithMinutes) {
        horizontalTimelineView.setPreselectedTimeBlock(startTime, endTime)
        // The scroll is queued with post so it runs later on the UI thread. The offset is read at
        // that point, after the preselection is set, rather than right now.
        horizontalTimelineView.post {
            scrollTo(horizontalTimelineView.getOffsetForPreselectedTime(), 0)
        }
    }

    override fun onScrollChanged(
        currentHorizontalScroll: Int,
        currentVerticalScroll: Int,
        oldHorizontalScroll: Int,
        oldVerticalScroll: Int
    ) {
        super.onScrollChanged(
            currentHorizontalScroll,
            currentVerticalScroll,
            oldHorizontalScroll,
            oldVerticalScroll
        )
        // Only the new horizontal position is passed on; the vertical and old values are dropped.
        horizontalScrollChangeListener?.onScrollChanged(currentHorizontalScroll, this)
    }

    /**
     * Implemented by callers that need to track this view's horizontal scroll position.
     */
    interface HorizontalScrollChangeListener {
        fun onScrollChanged(currentHorizontalScroll: Int, view: HorizontalScrollingTimelineView)
    }
}
