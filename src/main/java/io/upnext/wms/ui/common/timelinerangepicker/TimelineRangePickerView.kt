/*
 * Horizontally scrolling day timeline split into equal cells, with time labels, a current-time
 * indicator moved by a timer, and a draggable range selector. setupTimelineView must run first: it
 * turns minute steps into per-hour counts and builds the cells and labels that every cell/time
 * conversion and busy marking rely on. A cell tap or a selector drag ends in
 * checkTimeSelectorRange, which turns cell indices into a TimeRange, checks it against busy cells,
 * the current time and the length limit, and reports it to rangeSelectedListeners. Busy ranges and
 * programmatic selections go the other way, from times to cell indices.
 */
package io.upnext.wms.ui.common.timelinerangepicker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.extension.dpToPx
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

const val ANIM_DURATION: Long = 250

class TimelineRangePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Longest allowed selection in minutes; 0 or less turns the length check off.
     */
    var maxBookingInMinutes: Int = 0
    /**
     * After setup this holds booking slots per hour, not minutes: a 30-minute step becomes 2.
     */
    var bookingStep: Int = 2 // 30 minut
    /**
     * After setup this holds cells per booking slot; bookingStep * cellStep is cells per hour, the
     * divisor in every cell/time conversion.
     */
    var cellStep: Int = 2
    /**
     * Also guards the lateinit timeSelector: it is only read while this is true.
     */
    private var isTimeSelectorVisible: Boolean = false
    private val cellWidth = resources.getDimension(R.dimen.booking_timeline_cell_width)
    private val cellHeight = resources.getDimension(R.dimen.booking_timeline_cell_height)
    /**
     * Cells in creation order, so an index here equals the cell's position on the timeline.
     */
    private val cells: MutableList<TimelineCellView> = mutableListOf()
    /**
     * Each listener gets the range and whether it is selectable, on every range change.
     */
    var rangeSelectedListeners = mutableListOf<(TimeRange, Boolean) -> Unit>()
    private var isTimeIndicatorVisible = false
    private lateinit var timeSelector: TimelineSelectorView
    /**
     * Last range reported by the selector; deselect leaves it as it was.
     */
    var timeRange: TimeRange? = null

    private var timer: Timer? = null

    init {
        inflate(context, R.layout.view_timeline_range_picker, this)

        setHorizontalScrollBarEnabled(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Timer runs on its own thread, so each 30-second tick posts to the main looper before
        // touching views. It starts when the view is attached, using whatever bookingStep and
        // cellStep hold at that moment.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    // Copies the timeline's constraints and sets the indicator's start margin to
                    // its pixel offset from midnight.
                    val init = ConstraintSet()
                    init.clone(findViewById<ConstraintLayout>(R.id.timelineView));
                    init.connect(R.id.timerIndicator, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, calculateTimeIndicatorPosition());
                    init.applyTo(findViewById<ConstraintLayout>(R.id.timelineView));
                }
            }
        }, 0, 30 * 1000)
    }

    override fun onDetachedFromWindow() {
        // Stops the ticks so none post to a detached view; the next attach creates a new Timer.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    var horizontalScrollChangeListener: HorizontalScrollChangeListener? = null

    interface HorizontalScrollChangeListener {
        fun onScrollChanged(currentHorizontalScroll: Int, view: TimelineRangePickerView)
    }

    fun setupTimelineView(
        bookingStep: Int,
        cellStep: Int?,
        maxBookingInMinutes: Int
    ) {
        val currentDate = Calendar.getInstance()
        val dayStart = 24
        // The parameter is minutes per booking slot and the field becomes slots per hour, so 30
        // gives 2; integer division drops any remainder.
        this.bookingStep = 60 / bookingStep
        if (cellStep != null) {
            // Uses the minute parameter, not the converted field: a 30-minute slot with 15-minute
            // cells gives 2 cells per slot. Without a cell step each slot is one cell.
            this.cellStep = bookingStep / cellStep
        } else {
            this.cellStep = 1
        }
        this.maxBookingInMinutes = maxBookingInMinutes
        // With 2 slots per hour and 2 cells per slot this builds 24 * 2 * 2 = 96 cells.
        for (i in 0 until dayStart * this.bookingStep * this.cellStep) {
            // Labels go on even cells only and are two cells wide, so each one lines up with its
            // own cell.
            if (i % 2 == 0) {
                // The time comes from how many cells fit in an hour. With 4 cells per hour, cell 6
                // is 1:30.
                val time = getDateFromCell(i)
                currentDate.set(Calendar.HOUR_OF_DAY, time.hour)
                currentDate.set(Calendar.MINUTE, time.minutes)
                currentDate.set(Calendar.SECOND, 0)
                buildCellLabel(currentDate.time)
            }
            buildViewCell(i)
        }
    }

    fun setSelection(timeRange: TimeRange) {
        val startPosition = getCellFromDate(timeRange.start)
        val endPosition = getCellFromDate(timeRange.end)
        if (!isTimeSelectorVisible) {
            buildTimeSelector()
        }
        timeSelector.setSelection(startPosition, endPosition)
        this.post {
            // Posted so it runs after layout, when the selector's x and width are known. It
            // centers the selection: x 1500, selector 200 and view 1000 give scrollX 1100.
            scrollX = timeSelector.x.toInt() - ((this.width - timeSelector.selectorWidth) / 2)
        }
    }

    fun setBusyTimeRanges(timeRanges: List<TimeRange>) {
        // Every cell is re-enabled first, so each call replaces the previous busy set instead of
        // adding to it.
        this.cells.forEach {
            it.isEnable = true
        }

        timeRanges.forEach {
            // The end cell is exclusive: with 2 cells per hour, 9:00–10:00 disables cells 18 and
            // 19. A range whose start and end map to the same cell disables nothing.
            setCellsBusy(getCellFromDate(it.start), getCellFromDate(it.end) - 1)
        }
    }

    fun setTimeIndicatorVisibility(visibility: Boolean) {
        isTimeIndicatorVisible = visibility
        if (isTimeIndicatorVisible) {
            findViewById<ImageView>(R.id.timerIndicator).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.timerIndicator).visibility = View.GONE
        }
    }

    fun getTimeScroll(time: HourWithMinutes): Int {
        // Left edge of the time's cell in pixels, with the time rounded up to a cell boundary as
        // in getCellFromDate.
        return (getCellFromDate(time).toFloat() * cellWidth).toInt()
    }

    fun calculateTimeIndicatorPosition(): Int {
        val currentDate = Calendar.getInstance()
        val timeCount =
            (currentDate.get(Calendar.HOUR_OF_DAY) * 60) + currentDate.get(Calendar.MINUTE)
        // Minutes since midnight times pixels per minute: with 2 cells per hour and 100-pixel
        // cells, 10:30 gives 630 * 200 / 60 = 2100 pixels, truncated at the end.
        return (timeCount * (bookingStep * cellStep * cellWidth / 60)).toInt()
    }

    private fun buildViewCell(position: Int) {
        val timelineCellView = TimelineCellView(context)
        timelineCellView.position = position
        timelineCellView.listener = ::timelineCellClicked
        // The offset gives each cell a distinct id that the next cell's RIGHT_OF rule can point
        // to.
        timelineCellView.id = position + 1000
        val layoutParams =
            RelativeLayout.LayoutParams(cellWidth.toInt(), cellHeight.toInt())
        if (position > 0) {
            // Treats the container's child at index position - 1 as the previous cell, so cells
            // must be added in order into an empty container.
            val cell = findViewById<RelativeLayout>(R.id.timeButtonsContainer).getChildAt(
                position - 1
            )
            layoutParams.addRule(RelativeLayout.RIGHT_OF, cell.id)
        }

        timelineCellView.layoutParams = layoutParams
        findViewById<RelativeLayout>(R.id.timeButtonsContainer).addView(timelineCellView)

        cells.add(timelineCellView)
    }

    private fun timelineCellClicked(position: Int) {
        changeTimeSelectorPosition(position)
    }

    private fun buildTimeSelector() {
        isTimeSelectorVisible = true
        timeSelector = TimelineSelectorView(context)
        timeSelector.bookingStep = bookingStep
        timeSelector.cellStep = cellStep
        timeSelector.scrollXPosition = this.scrollX
        // Keeps the selector's scroll offset current; a new listener is added each time a selector
        // is built.
        viewTreeObserver.addOnScrollChangedListener {
            timeSelector.scrollXPosition = this.scrollX
        }

        // Drag results and edge scrolling come back through these two callbacks.
        timeSelector.rangeChanged = ::checkTimeSelectorRange

        timeSelector.scroll = ::setScroll

        val holder = findViewById<RelativeLayout>(R.id.timeButtonsContainer)
        // The selector sits in the same container as the cells, so it scrolls with them.
        holder.addView(timeSelector)
    }

    private fun checkTimeSelectorRange(
        leftDevialPosition: Int,
        rightDevialPosition: Int,
        leftCellDevialPosition: Float,
        rightCellDevialPosition: Float,
        scrollExtending: Boolean
    ) {
        val startTime = getDateFromCell(leftDevialPosition)
        val endTime =
            getDateFromCell(if (cells.size <= rightDevialPosition) rightDevialPosition else rightDevialPosition + 1)
        timeRange = TimeRange(startTime, endTime)
        var areTimesEnabled = true
        // The range counts as enabled only if every covered cell is enabled; indices past the last
        // cell are skipped.
        for (i in leftDevialPosition..rightDevialPosition) {
            if (i < cells.size) {
                areTimesEnabled = areTimesEnabled && cells[i].isEnable
            }
        }
        if (isTimeIndicatorVisible) {
            val currentDate = Calendar.getInstance()
            val hour = currentDate.get(Calendar.HOUR_OF_DAY)
            val minutes = currentDate.get(Calendar.MINUTE)
            // With the indicator shown, the start must be strictly after the current hour and
            // minute: at 9:30, a range starting at 9:30 is invalid.
            areTimesEnabled =
                areTimesEnabled && (hour < startTime.hour || (hour == startTime.hour && minutes < startTime.minutes))
        }
        if (maxBookingInMinutes > 0) {
            areTimesEnabled = areTimesEnabled && (timeRange!!.durationInMinutes() <= maxBookingInMinutes)
        }
        // Listeners are told first, then the selector shows the same validity.
        rangeSelectedListeners.forEach { it.invoke(timeRange!!, areTimesEnabled) }
        timeSelector.setValidity(areTimesEnabled)

        if (scrollExtending) {
            // Only while a drag is extending the range does the selector get the viewport width
            // and scroll offset to decide on edge scrolling.
            timeSelector.processScrollingEdge(this.width, this.scrollX, leftCellDevialPosition, rightCellDevialPosition, this.width)
        }
    }

    private fun setScroll(value: Int) {
        // Scrolls by value pixels relative to the current offset; this is the selector's scroll
        // callback.
        this.scrollTo(this.scrollX + value, 0)
    }

    /**
     * Minutes come from the cell's place within its hour.
     * With 2 cells per hour, cell 3 is 1:30.
     */
    private fun getDateFromCell(cellIndex: Int): HourWithMinutes {
        var hour = cellIndex / (bookingStep * cellStep)
        val minutes = (cellIndex % (bookingStep * cellStep)) * 60 / (bookingStep * cellStep)
        return HourWithMinutes(hour, minutes)
    }

    /**
     * A minute inside a cell moves up to the next cell boundary, so 9:10 maps to the 9:30 cell.
     */
    private fun getCellFromDate(date: HourWithMinutes): Int {
        var cellIndex = (date.hour * bookingStep * cellStep)
        if (date.minutes > 0) {
            cellIndex += (date.minutes * bookingStep * cellStep + 59) / 60
        }
        return cellIndex
    }

    private fun setCellsBusy(first: Int, last: Int) {
        for (i in first..last) {
            cells[i].isEnable = false
        }
    }

    private fun changeTimeSelectorPosition(position: Int) {
        if (isTimeSelectorVisible) {
            // A tap selects the tapped cell up to position + cellStep. A selector that is already
            // shown animates to the new spot before the selection is set.
            timeSelector.changePositionByPositionWithAnimation(position, position + cellStep)
            timeSelector.setSelection(position, position + cellStep)
        } else {
            buildTimeSelector()
            timeSelector.setSelection(position, position + cellStep)
        }
    }

    private fun buildCellLabel(time: Date) {
        val timelineLabel = TimelineLabelView(context)
        timelineLabel.setTime(time)
        findViewById<LinearLayout>(R.id.labelsContainer).addView(timelineLabel)
        val layoutParams = LinearLayout.LayoutParams(
            (cellWidth * 2).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = dpToPx(16)
        layoutParams.setMargins(
            0,
            margin.toInt(),
            0,
            margin.toInt()
        )
        timelineLabel.layoutParams = layoutParams
    }


    private class TimelineCellView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

        var listener: ((Int) -> Unit)? = null
        var position = 0
        /**
         * The setter swaps the background, and the click listener below ignores taps while this is
         * false, so busy cells cannot start a selection.
         */
        var isEnable: Boolean = true
            set(value) {
                field = value
                background = if (value) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.view_time_line_cell_enable_background
                    )
                } else {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.view_time_line_cell_disable_background
                    )
                }
            }

        init {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.view_time_line_cell_enable_background
            )
            isClickable = true
            isFocusable = true

            setOnClickListener {
                if (isEnable) {
                    listener?.invoke(position)
                }
            }
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            // Takes every touch for the cell itself once a listener is set, so its own click
            // handling runs instead of any child's.
            return listener != null
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the horizontal offset is forwarded, to the single registered listener.
        horizontalScrollChangeListener?.onScrollChanged(l, this)
    }

    fun deselect() {
        if (isTimeSelectorVisible) {
            isTimeSelectorVisible = false
            // The callbacks are replaced with no-ops before removal, so a selector that still
            // fires no longer updates timeRange, listeners or scroll. The next selection builds a
            // fresh selector.
            timeSelector.rangeChanged = { _, _, _, _, _ -> }
            timeSelector.scroll = {}
            val holder = findViewById<RelativeLayout>(R.id.timeButtonsContainer)
            holder.removeView(timeSelector)
        }
    }
}
