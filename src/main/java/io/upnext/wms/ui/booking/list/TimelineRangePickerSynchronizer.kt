/*
 * Keeps the horizontal timelines of all registered rows scrolled in step and lets only one row
 * hold a selected range at a time. Each row joins through addView, which hooks the shared scroll
 * listener, the touch listener and a range-selected listener into its picker. A scroll on any
 * picker is copied to the others, and scrollToTime moves them all together.
 */
package io.upnext.wms.ui.booking.list

import android.os.Build
import android.view.MotionEvent
import android.view.View

import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.ui.common.timelinerangepicker.TimelineRangePickerView

class TimelineRangePickerSynchronizer {

    /**
     * Grows with each addView; nothing here removes entries.
     */
    private val syncedViews = ArrayList<BookingsListItemUI>()

    private val scrollChangeListener =
        object : TimelineRangePickerView.HorizontalScrollChangeListener {
            override fun onScrollChanged(
                currentHorizontalScroll: Int,
                view: TimelineRangePickerView
            ) {
                // Nested scrolling is stopped on every picker, the source included (API 21+ only);
                // the source's scroll value is then copied only to the other pickers.
                syncedViews.forEach {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.timelineRangePickerView.stopNestedScroll()
                    }
                    if (it.timelineRangePickerView != view) {
                        it.timelineRangePickerView.scrollX = currentHorizontalScroll
                    }
                }
            }
        }

    private val touchListener = View.OnTouchListener { v, _: MotionEvent ->
        syncedViews.forEach {
            if (it.timelineRangePickerView != v) {
                it.timelineRangePickerView.smoothScrollBy(0, 0)
            }
        }
        // Returning false leaves the event unconsumed, so the touched picker still handles it
        // itself.
        false
    }

    internal fun addView(view: BookingsListItemUI) {
        syncedViews.add(view)
        // Assigning the listener replaces any scroll listener the picker already had.
        view.timelineRangePickerView.horizontalScrollChangeListener = scrollChangeListener
        view.timelineRangePickerView.setOnTouchListener(touchListener)
        view.timelineRangePickerView.rangeSelectedListeners.add { _, _ -> deselectOther(view) }

        //sync scroll
        if (syncedViews.size > 1) {
            val scrollX = syncedViews.first().timelineRangePickerView.scrollX
            view.timelineRangePickerView.post {
                view.timelineRangePickerView.scrollX = scrollX
            }
        }
    }

    private fun deselectOther(view: BookingsListItemUI) {
        syncedViews.forEach {
            if (it != view) {
                it.unselect()
            }
        }
    }

    fun scrollToTime(date: HourWithMinutes) {
        if (syncedViews.size > 0) {
            val view = syncedViews[0].timelineRangePickerView
            val screenWidth = view.width
            // Centres the time. For a time at 1200 px in a 400 px-wide picker, every picker
            // scrolls to 1000. If the width is still 0, the scroll equals the time's position.
            setHorizontalScroll(view.getTimeScroll(date) - screenWidth / 2)
        }
    }

    private fun setHorizontalScroll(currentHorizontalScroll: Int) {
        syncedViews.forEach {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.timelineRangePickerView.stopNestedScroll()
            }
            it.timelineRangePickerView.smoothScrollTo(
                currentHorizontalScroll,
                0
            )
        }
    }
}
