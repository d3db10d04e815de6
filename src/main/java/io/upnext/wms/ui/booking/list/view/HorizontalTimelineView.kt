/*
 * Draws a fixed-height timeline: vertical hour and half-hour tick lines with hour labels along the
 * bottom, with filled blocks marking unavailable time behind them. The attribute constructors run
 * init, which sets paint colors from XML attributes, loads the handle bitmap and computes
 * timelineStartOffset and desiredWidth; onMeasure then reports those sizes. Time-to-pixel mapping
 * goes through hourWithMinutesToX, and every drawn x also subtracts timelineStartOffset.
 * setOpenHours rebuilds the unavailable list, addUnavailableTimeBlock appends to it, and
 * isTimeRangeAvailable checks the preselected range against that list.
 */
package io.upnext.wms.ui.booking.list.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import io.upnext.wms.R
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.extension.dpToPx
import io.upnext.wms.extension.spToPx
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HorizontalTimelineView : View {

    /**
     * Pixel shift for a timeline that starts past the full hour, in whole half-hour steps; init
     * computes it, e.g. a 9:45 start gives 45 / 30 = 1 block width.
     */
    private var timelineStartOffset: Float = 0f

    /**
     * Touch positions from the latest gesture; a new ACTION_DOWN clears the up point so an old
     * release is never paired with a new press.
     */
    private var lastActionUpPoint: Point? = null
    private var lastActionDownPoint: Point? = null
    private var selectedTimeRange: TimeRange? = null
    private val displayHourFormat = SimpleDateFormat("h a", Locale.US)
    private val displayHourCalendar = Calendar.getInstance()

    private var validTimeRangeSelectionListener: () -> Unit = {}

    private var availablePreselectedTimeBlockColor: Int = 0
    private var preselectedAvailableTouchRect: Rect? = null

    private var rangeHandleHalfWidth: Float = 0f
    private var rangeHandleHalfHeight: Float = 0f

    private var rangeHandleBitmap: Bitmap? = null
    private var scaleLineColor: Int = 0
    private var scaleLabelColor: Int = 0
    private var ownedTimeBlockColor: Int = 0
    private var unavailablePreselectedTimeBlockColor: Int = 0
    private var scaleLineWidth: Int = dpToPx(SCALE_LINE_WIDTH_DP).toInt()

    private val scaleLinePaint = Paint().apply {
        strokeWidth = scaleLineWidth.toFloat()
    }
    private val scaleLabelPaint = Paint().apply {
        textSize = spToPx(HOUR_TEXT_SIZE_SP)
        textAlign = Paint.Align.CENTER
    }

    private var horizontalPadding: Float = dpToPx(HORIZONTAL_PADDING_FOR_TIMELINE_DP)
    /**
     * One half hour spans 70dp, so one hour spans 140dp in widthOf60minBlock.
     */
    private var widthOf30minBlock: Float = dpToPx(THIRTY_MINUTES_TIMELINE_WIDTH_DP)
    private var widthOf60minBlock: Float = widthOf30minBlock * 2
    private var hourLineHeight: Float = dpToPx(HOUR_LINE_HEIGHT_DP)
    private var hourTextPadding: Float = dpToPx(HOUR_TEXT_PADDING_DP)

    private var desiredWidth: Int = 0
    private var desiredHeight: Int = dpToPx(DESIRED_HEIGHT_DP).toInt()

    private var timelineRange: TimeRange = TimeRange(HourWithMinutes.MIN, HourWithMinutes.MAX)
    private var openHours: TimeRange = DEFAULT_OPEN_HOURS

    private val unavailableTimeBlockPaint = Paint()
    private val availablePreselectedTimeBlockPaint = Paint()

    private val unavailablePreselectedTimeBlockPaint = Paint()

    private val unavailableTimeBlocks = arrayListOf<TimeRange>()

    private var selectedTimeBlockBorderRadius = dpToPx(SELECTED_TIME_BLOCK_BORDER_WIDTH_DP)

    private val selectedBlockFrame = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = selectedTimeBlockBorderRadius
        color = DEFAULT_AVAILABLE_PRESELECTED_TIME_BLOCK_COLOR
    }

    companion object {
        private const val HOUR_IN_MINUTES = 60f

        private const val DESIRED_HEIGHT_DP = 70
        private const val HORIZONTAL_PADDING_FOR_TIMELINE_DP = 30
        private const val THIRTY_MINUTES_TIMELINE_WIDTH_DP = 70
        private const val HOUR_LINE_HEIGHT_DP = 40
        private const val HOUR_TEXT_SIZE_SP = 12
        private const val HOUR_TEXT_PADDING_DP = 10
        private const val SCALE_LINE_WIDTH_DP = 1
        private const val SELECTED_TIME_BLOCK_BORDER_WIDTH_DP = 2

        private val DEFAULT_SCALE_LINE_COLOR = Color.parseColor("#c5d1d9")
        private val DEFAULT_SCALE_LABEL_COLOR = Color.parseColor("#899bab")
        private val DEFAULT_OWNED_TIME_BLOCK_COLOR = Color.parseColor("#a5d5b8")
        private val DEFAULT_UNAVAILABLE_PRESELECTED_TIME_BLOCK_COLOR = Color.parseColor("#99e87d7c")
        private val DEFAULT_OPEN_HOURS = TimeRange(HourWithMinutes(9, 0), HourWithMinutes(18, 0))
        /**
         * Integer, so minutes / HALF_HOUR_IN_MINUTES truncates to whole half hours (0–29 gives 0,
         * 30–59 gives 1).
         */
        private const val HALF_HOUR_IN_MINUTES = 30
        private const val DEFAULT_STYLE_ATTRIBUTE = 0
        private const val DEFAULT_STYLE_RESOURCE = 0
        private const val DEFAULT_AVAILABLE_PRESELECTED_TIME_BLOCK_COLOR = -16777216
    }

    /**
     * Only the attribute constructors call init, so with this one the paint colors stay 0, the
     * handle bitmap stays null and desiredWidth stays 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Pixel distance from the left padding to the preselected start, e.g. a start 2.5 hours after
     * the timeline's first hour gives 2.5 * widthOf60minBlock; setPreselectedTimeBlock must run
     * first or the !! throws.
     */
    fun getOffsetForPreselectedTime(): Int {
        return (hourWithMinutesToX(selectedTimeRange!!.start) - horizontalPadding).toInt()
    }

    /**
     * Returns false on the first unavailable block that intersects the selection and true when the
     * list is empty; also needs a preselected range to be set.
     */
    fun isTimeRangeAvailable(): Boolean {
        unavailableTimeBlocks.forEach {
            if (selectedTimeRange!!.intersects(it)) {
                return false
            }
        }
        return true
    }

    /**
     * initAttributes must run first because the paints copy the color fields it fills;
     * timelineStartOffset must be set before calculateDesiredWidth, which subtracts it.
     */
    private fun init(attrs: AttributeSet) {
        initAttributes(attrs)
        scaleLinePaint.color = scaleLineColor
        scaleLabelPaint.color = scaleLabelColor
        unavailableTimeBlockPaint.color = ownedTimeBlockColor
        availablePreselectedTimeBlockPaint.color = availablePreselectedTimeBlockColor
        unavailablePreselectedTimeBlockPaint.color = unavailablePreselectedTimeBlockColor

        rangeHandleBitmap = BitmapFactory.decodeResource(resources, R.drawable.booking_plus)
        // Half sizes use integer division, so an odd bitmap dimension loses half a pixel when the
        // bitmap is centered.
        rangeHandleHalfWidth = (rangeHandleBitmap!!.width / 2).toFloat()
        rangeHandleHalfHeight = (rangeHandleBitmap!!.height / 2).toFloat()

        timelineStartOffset = ((timelineRange.start.minutes / HALF_HOUR_IN_MINUTES) * widthOf30minBlock)

        desiredWidth = calculateDesiredWidth()
    }

    /**
     * Reads each color attribute, falling back to the companion defaults when XML does not set it.
     */
    private fun initAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs,
                R.styleable.HorizontalTimelineView,
            DEFAULT_STYLE_ATTRIBUTE,
            DEFAULT_STYLE_RESOURCE
        ).apply {
            try {
                scaleLineColor = getColor(R.styleable.HorizontalTimelineView_scaleLineColor, DEFAULT_SCALE_LINE_COLOR)
                scaleLabelColor = getColor(R.styleable.HorizontalTimelineView_scaleLabelColor, DEFAULT_SCALE_LABEL_COLOR)
                ownedTimeBlockColor = getColor(R.styleable.HorizontalTimelineView_occupiedTimeBlockColor, DEFAULT_OWNED_TIME_BLOCK_COLOR)
                availablePreselectedTimeBlockColor = getColor(R.styleable.HorizontalTimelineView_availablePreselectedTimeBlockColor, DEFAULT_AVAILABLE_PRESELECTED_TIME_BLOCK_COLOR)
                unavailablePreselectedTimeBlockColor = getColor(R.styleable.HorizontalTimelineView_unavailablePreselectedTimeBlockColor, DEFAULT_UNAVAILABLE_PRESELECTED_TIME_BLOCK_COLOR)
            } finally {
                // In finally so the TypedArray is recycled even if reading a color throws.
                recycle()
            }
        }
    }

    fun setValidTimeRangeSelectionListener(validTimeRangeSelectionListener: () -> Unit) {
        this.validTimeRangeSelectionListener = validTimeRangeSelectionListener
    }

    /**
     * Only schedules a redraw.
     */
    override fun setSelected(selected: Boolean) {
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = getMeasureDimension(widthMeasureSpec, desiredWidth)
        val heightSize = getMeasureDimension(heightMeasureSpec, desiredHeight)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * AT_MOST caps the desired size at the parent limit (e.g. desired 70dp with a 50dp limit gives
     * 50dp), EXACTLY takes the parent size, and UNSPECIFIED keeps the desired size.
     */
    private fun getMeasureDimension(measureSpecMode: Int, defaultDimensionValue: Int): Int {
        val specModeMode = MeasureSpec.getMode(measureSpecMode)
        val specModeSize = MeasureSpec.getSize(measureSpecMode)
        return when (specModeMode) {
            MeasureSpec.AT_MOST -> Math.min(defaultDimensionValue, specModeSize)
            MeasureSpec.EXACTLY -> specModeSize
            else -> defaultDimensionValue
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only down and up are recorded; move and cancel events pass straight to the superclass.
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastActionDownPoint = Point(event.x.toInt(), event.y.toInt())
            lastActionUpPoint = null
        } else if (event.action == MotionEvent.ACTION_UP) {
            lastActionUpPoint = Point(event.x.toInt(), event.y.toInt())
            updateState()
        }
        // Delegating keeps the default View handling, such as click listeners, for every event.
        return super.onTouchEvent(event)
    }

    private fun updateState() {
        if (lastActionDownPoint != null && lastActionUpPoint != null && lastActionDownPoint!!.x == lastActionDownPoint!!.x && lastActionDownPoint!!.y == lastActionDownPoint!!.y) {
            selectedTimeRange?.let {

            }
        }
    }

    /**
     * Rebuilding clears the list, which also drops blocks added earlier by
     * addUnavailableTimeBlock, so open hours must be set before those are added.
     */
    fun setOpenHours(openHours: TimeRange) {
        this.openHours = openHours
        recalculateUnavailableTimeBlocks()
        invalidate()
    }

    /**
     * Appends without calling invalidate, so the block shows on the next redraw.
     */
    fun addUnavailableTimeBlock(startTime: HourWithMinutes, endTime: HourWithMinutes, isOwner: Boolean) {
        unavailableTimeBlocks.add(TimeRange(startTime, endTime))
    }

    fun setPreselectedTimeBlock(startTime: HourWithMinutes, endTime: HourWithMinutes) {
        selectedTimeRange = TimeRange(startTime, endTime)
        invalidate()
    }

    /**
     * With the default 9:00–18:00 open hours, the parts of the timeline before 9:00 and after
     * 18:00 become blocked; the last two ranges also block everything outside the timeline, so a
     * selection there fails isTimeRangeAvailable.
     */
    private fun recalculateUnavailableTimeBlocks() {
        unavailableTimeBlocks.clear()
        if (openHours.start.after(timelineRange.start)) {
            unavailableTimeBlocks.add(TimeRange(timelineRange.start, openHours.start))
        }
        if (openHours.end.before(timelineRange.end)) {
            unavailableTimeBlocks.add(TimeRange(openHours.end, timelineRange.end))
        }
        unavailableTimeBlocks.add(TimeRange(HourWithMinutes.MIN, timelineRange.start))
        unavailableTimeBlocks.add(TimeRange(timelineRange.end, HourWithMinutes.MAX))
    }

    /**
     * Two paddings plus whole hours of width, minus the start offset, plus the end's half hours;
     * e.g. a 9:00–18:30 timeline gives 2 * padding + 9 * widthOf60minBlock + widthOf30minBlock.
     */
    private fun calculateDesiredWidth(): Int {
        return (horizontalPadding * 2 + (timelineRange.end.hour - timelineRange.start.hour) * widthOf60minBlock - timelineStartOffset + (timelineRange.end.minutes / HALF_HOUR_IN_MINUTES) * widthOf30minBlock).toInt()
    }

    /**
     * Blocks are drawn before the scale so tick lines stay visible on top of the shading.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawUnavailableTimeBlocks(canvas)
        drawTimeScale(canvas)
        drawRangeBlock(canvas)
    }

    private fun drawRangeBlock(canvas: Canvas) {
    }

    private fun drawRangeHandle(canvas: Canvas, timeRange: TimeRange) {
        drawBitmap(canvas, timeRange, rangeHandleBitmap, rangeHandleHalfWidth, rangeHandleHalfHeight)
    }

    /**
     * Centers the bitmap horizontally between the range's inner edges and vertically in the tick
     * band; the half sizes shift the top-left corner so the center lands on that point, and a null
     * bitmap throws.
     */
    private fun drawBitmap(canvas: Canvas, timeRange: TimeRange, bitmap: Bitmap?, bitmapHalfSizeX: Float, bitmapHalfSizeY: Float) {
        val xPos = (hourWithMinutesToX(timeRange.start) + scaleLineWidth / 2 - timelineStartOffset + hourWithMinutesToX(timeRange.end) - scaleLineWidth / 2 - timelineStartOffset) / 2
        val yPos = desiredHeight - hourLineHeight / 2
        canvas.drawBitmap(bitmap!!, xPos - bitmapHalfSizeX, yPos - bitmapHalfSizeY, null)
    }


    /**
     * Every block uses the same paint, colored from ownedTimeBlockColor in init.
     */
    private fun drawUnavailableTimeBlocks(canvas: Canvas) {
        unavailableTimeBlocks.forEach {
            drawTimeBlock(canvas, it, unavailableTimeBlockPaint)
        }
    }

    private fun drawTimeBlock(canvas: Canvas, timeRange: TimeRange, paint: Paint) {
        canvas.drawRect(getRectForTimeRange(timeRange), paint)
    }

    /**
     * Insets each side by half the scale line width so the fill leaves the tick lines uncovered
     * (integer division, e.g. 3px lines give 1px); the height spans the tick band at the bottom of
     * desiredHeight, not the measured height.
     */
    private fun getRectForTimeRange(timeRange: TimeRange): Rect {
        val startXPos = hourWithMinutesToX(timeRange.start) + scaleLineWidth / 2 - timelineStartOffset
        val endXPos = hourWithMinutesToX(timeRange.end) - scaleLineWidth / 2 - timelineStartOffset
        return Rect(startXPos.toInt(), (desiredHeight - hourLineHeight).toInt(), endXPos.toInt(), desiredHeight)
    }

    /**
     * Fractional hours come from the float divisor, e.g. with a timeline starting at hour 9, 10:30
     * maps to padding + 1.5 * widthOf60minBlock; the result does not yet subtract
     * timelineStartOffset.
     */
    private fun hourWithMinutesToX(hourWithMinutes: HourWithMinutes): Float {
        return horizontalPadding + (hourWithMinutes.hour - timelineRange.start.hour + hourWithMinutes.minutes / HOUR_IN_MINUTES) * widthOf60minBlock
    }

    private fun drawTimeScale(canvas: Canvas) {
        // The inclusive range runs two steps past the hour count, so with a 9–18 span it visits
        // hours 9 through 19 and the last ticks can fall past the timeline end.
        for (i in 0..timelineRange.end.hour - timelineRange.start.hour + 1) {
            val hourOfDay = timelineRange.start.hour + i
            val fullHourXPos = horizontalPadding + i * widthOf60minBlock - timelineStartOffset
            // The first hour gets its full-hour line and label only when the timeline starts on
            // the hour, and its half-hour line only when it starts at or before :30; a 9:45 start
            // draws neither.
            if (hourOfDay == timelineRange.start.hour) {
                if (timelineRange.start.minutes == 0) {
                    drawHourLine(canvas, fullHourXPos)
                    drawHourText(canvas, hourOfDay, fullHourXPos)
                }
                if (timelineRange.start.minutes <= HALF_HOUR_IN_MINUTES) {
                    drawHalfHourLine(canvas, fullHourXPos)
                }
            } else {
                drawHourLine(canvas, fullHourXPos)
                drawHalfHourLine(canvas, fullHourXPos)
                drawHourText(canvas, hourOfDay, fullHourXPos)
            }
        }
    }

    /**
     * Text is centered on the tick by the paint's CENTER alignment, with its baseline
     * hourTextPadding above the top of the tick band.
     */
    private fun drawHourText(canvas: Canvas, hourOfDay: Int, xPos: Float) {
        canvas.drawText(getFormattedHour(hourOfDay), xPos, desiredHeight - hourLineHeight - hourTextPadding, scaleLabelPaint)
    }

    /**
     * Reuses one Calendar, setting only HOUR_OF_DAY, and the "h a" pattern with US locale then
     * lowercased turns 13 into "1 pm".
     */
    private fun getFormattedHour(hourOfDay: Int): String {
        displayHourCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        return displayHourFormat.format(displayHourCalendar.time).toLowerCase()
    }

    private fun drawHalfHourLine(canvas: Canvas, fullHourXPos: Float) {
        drawScaleLine(canvas, fullHourXPos + widthOf30minBlock, hourLineHeight)
    }

    private fun drawHourLine(canvas: Canvas, fullHourXPos: Float) {
        drawScaleLine(canvas, fullHourXPos, hourLineHeight)
    }

    /**
     * Tick lines grow upward from the bottom of desiredHeight by lineHeight.
     */
    private fun drawScaleLine(canvas: Canvas, xPos: Float, lineHeight: Float) {
        canvas.drawLine(xPos, desiredHeight - lineHeight, xPos, desiredHeight.toFloat(), scaleLinePaint)
    }

}
