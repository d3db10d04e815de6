/*
 * Builds a real timeline range picker under Robolectric and checks the range and validity it
 * reports. Each test gets a fresh picker from picker(), set to half-hour cells with a two-hour
 * booking limit and a listener that records every report into reported. A test then clicks a cell,
 * or calls setBusyTimeRanges and setSelection, and compares the last recorded pair, or the
 * picker's timeRange, with ranges built by range().
 */
package io.upnext.wms.ui.common.timelinerangepicker

import android.view.ContextThemeWrapper
import android.widget.RelativeLayout
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimelineRangePickerTest {

    /**
     * Every (range, valid) pair the picker reports, in order. JUnit makes a new instance for each
     * test, so the list starts empty in every test.
     */
    private val reported = mutableListOf<Pair<TimeRange, Boolean>>()

    /** A day of half-hour cells, bookings of at most two hours, as the booking screens set it up. */
    private fun picker() = TimelineRangePickerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        setupTimelineView(bookingStep = 30, cellStep = 30, maxBookingInMinutes = 120)
        // The listener is added after setupTimelineView, so only reports made after setup reach
        // reported.
        rangeSelectedListeners.add { range, valid -> reported += range to valid }
    }

    private fun range(h1: Int, m1: Int, h2: Int, m2: Int) = TimeRange(HourWithMinutes(h1, m1), HourWithMinutes(h2, m2))

    @Test
    fun tappingACellSelectsOneStepFromIt() {
        val picker = picker()
        // The expected range shows that child 21 is the 10:30 cell: 21 × 30 minutes = 630 minutes
        // = 10 h 30 min from midnight.
        picker.findViewById<RelativeLayout>(R.id.timeButtonsContainer).getChildAt(21).performClick()

        // One click selects a single 30-minute booking step from the cell. That is within the
        // 120-minute limit, so it is reported valid.
        assertEquals(range(10, 30, 11, 0) to true, reported.last())
        assertEquals(range(10, 30, 11, 0), picker.timeRange)
    }

    @Test
    fun aSelectionOverBusyTimeIsInvalidAndBusyCellsDoNotSelect() {
        val picker = picker()
        picker.setBusyTimeRanges(listOf(range(10, 0, 11, 0)))
        // Child 20 is the 10:00 cell, inside the busy hour. Clicking it reports nothing at all,
        // not even an invalid selection.
        picker.findViewById<RelativeLayout>(R.id.timeButtonsContainer).getChildAt(20).performClick()
        assertEquals(emptyList<Pair<TimeRange, Boolean>>(), reported)

        // 9:30–10:30 overlaps the busy hour by 30 minutes. setSelection still reports it, but with
        // valid = false.
        picker.setSelection(range(9, 30, 10, 30))
        assertEquals(range(9, 30, 10, 30) to false, reported.last())
    }

    @Test
    fun aSelectionLongerThanTheMaximumIsInvalid() {
        val picker = picker()
        // 9:00–11:00 is exactly 120 minutes, so the limit is inclusive. 9:00–11:30 is 150 minutes
        // and is reported invalid.
        picker.setSelection(range(9, 0, 11, 0))
        assertEquals(range(9, 0, 11, 0) to true, reported.last())

        picker.setSelection(range(9, 0, 11, 30))
        assertEquals(range(9, 0, 11, 30) to false, reported.last())
    }
}
