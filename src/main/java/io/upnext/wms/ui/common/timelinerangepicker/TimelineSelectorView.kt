/*
 * Draggable, resizable range selector over a horizontal timeline of bookingStep * cellStep * 24
 * cells, each cellWidth pixels wide. A drag on the body moves the selector, and a drag on the
 * leftEdge or rightEdge view resizes it. Each change becomes start and end cell indexes plus pixel
 * bounds, reported through rangeChanged. The host sends its scroll state back through
 * scrollXPosition and processScrollingEdge. When a drag comes near a visible edge,
 * timelineScrollMode starts a 10 ms timer that calls scroll and shifts the selector in 2 px steps.
 * On release, position and width snap to cell boundaries with an animation.
 */
package io.upnext.wms.ui.common.timelinerangepicker

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import io.upnext.wms.R
import io.upnext.wms.extension.dpToPx
import java.util.Timer
import java.util.TimerTask
import kotlin.math.floor
import kotlin.math.roundToInt

class TimelineSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel width of one timeline cell; every cell index below is a pixel offset divided by this
     * value.
     */
    private val cellWidth: Float = resources.getDimension(R.dimen.booking_timeline_cell_width)
    /**
     * Inset on each side of the selector, so a selector spanning n cells is n * cellWidth + 2 *
     * cellDotMargin wide and its x sits cellDotMargin left of its first cell.
     */
    private val cellDotMargin: Float = resources.getDimension(R.dimen.booking_timeline_selector_margin)

    private lateinit var selector: View

    /**
     * Horizontal scroll offset of the host timeline, in pixels; the timer only scrolls left while
     * this stays at 2 or more.
     */
    var scrollXPosition: Int = 0
    var bookingStep = 2
    var cellStep = 2
        set(value) {
            // Minimum selector width used while resizing; for cellStep 2 it is dpToPx(92) +
            // dpToPx(24). The initial value of cellStep does not run this setter, so
            // minSelectorWidth stays 0 until cellStep is assigned.
            minSelectorWidth = dpToPx(value * 46).toInt() + dpToPx(24).toInt()
            field = value
        }
    private var startEventX: Float = 0f
    private var startX: Float = 0f
    /**
     * Set to 11 dp in init; drags may push the selector up to this many pixels left of zero, and
     * the right-edge bound allows the same overhang.
     */
    private var diff = 0
    /**
     * Running width of the selector while the right edge is dragged, reset to the current width on
     * each ACTION_DOWN.
     */
    private var newWidth = 0
    private var isRangeValid = true
    private var minSelectorWidth = 0

    /**
     * Called with start cell, end cell, start pixel, end pixel and whether the host should react
     * by scrolling.
     */
    var rangeChanged: (Int, Int, Float, Float, Boolean) -> Unit = { _, _, _, _, _ -> }

    var scroll : (x: Int) -> Unit = {}

    private var timelineDragginggMode = TimelineDragginggMode.none

    var timelineScrollMode = TimelineScrollingMode.none
        set(value) {
            // Only one Timer exists at a time: switching between left and right keeps the running
            // timer, and only none cancels it.
            when (value) {
                TimelineScrollingMode.none -> {
                    timelineScrollActiveTimer?.let {
                        it.cancel()
                        timelineScrollActiveTimer = null
                    }
                }

                else -> {
                    if (timelineScrollActiveTimer == null) {
                        timelineScrollActiveTimer = Timer()

                        timelineScrollActiveTimer?.schedule(object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on a background thread, so each tick is posted to
                                // the main looper before it touches views or calls scroll.
                                Handler(Looper.getMainLooper()).post {
                                    scrollTimelineTimer()
                                }
                            }
                        }, 0, 10)
                    }
                }
            }

            field = value
        }
    private var timelineScrollActiveTimer: Timer? = null

    init {
        FrameLayout.inflate(context, R.layout.view_timeline_selector, this)

        // selector is only used for its background and measured width; sizing goes through the
        // timeLineSelector layout params.
        selector = findViewById(R.id.selector)

        diff = dpToPx(11).toInt()
        findViewById<View>(R.id.leftEdge).setOnTouchListener { view, motionEvent -> detachLeftEdgeByXAxis(motionEvent) }
        findViewById<View>(R.id.rightEdge).setOnTouchListener { view, motionEvent -> detachRightEdgeByXAxis(motionEvent) }
    }

    fun setValidity(isValid: Boolean) {
        // Returns early when the state has not changed, so the background drawable is reset only
        // on a real change.
        if (isRangeValid == isValid) {
            return
        }

        isRangeValid = isValid

        if (isRangeValid) {
            selector.setBackgroundResource(R.drawable.view_timeline_selector_background)
        } else {
            selector.setBackgroundResource(R.drawable.view_timeline_selector_background_invalid)
        }
    }

    private var screenWidth = 0

    val selectorWidth: Int
        get() {
            // Returns the width from layout params, not the measured width, so it is 0 until the
            // view has been added to a layout.
            if (findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams == null) {
                return 0
            } else {
                return findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams.width
            }
        }

    /**
     * Raw screen X of the finger during a body drag, checked against the screen edges by
     * processScrollingEdge.
     */
    private var currentEventRawX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //block timeline scrolling
        parent.requestDisallowInterceptTouchEvent(true);
        return false
    }

    override fun onDetachedFromWindow() {
        // Setting none here cancels the scroll timer, so no ticks are posted after the view leaves
        // the window.
        timelineScrollMode = TimelineScrollingMode.none
        timelineDragginggMode = TimelineDragginggMode.none
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startEventX = event.x
                currentEventRawX = event.rawX
                timelineDragginggMode = TimelineDragginggMode.whole
            }
            MotionEvent.ACTION_MOVE -> {
                currentEventRawX = event.rawX

                // event.x is relative to the view, which moves with each step, so x + event.x -
                // startEventX keeps the grab point under the finger.
                moveByXAxis(x + event.x - startEventX)
            }

            MotionEvent.ACTION_UP -> {
                // Snaps to the nearest cell: with cellWidth 40 and cellDotMargin 4, x = 78 gives
                // round(82 / 40) = 2, and the selector animates to 2 * 40 - 4 = 76.
                changePositionByPositionWithAnimation(((x + cellDotMargin) / cellWidth).roundToInt())

                timelineScrollMode = TimelineScrollingMode.none
                timelineDragginggMode = TimelineDragginggMode.none
            }

            MotionEvent.ACTION_CANCEL -> {
                timelineScrollMode = TimelineScrollingMode.none
                timelineDragginggMode = TimelineDragginggMode.none
            }

            else -> return false
        }

        return true
    }

    /**
     * Runs every 10 ms while timelineScrollMode is left or right. It scrolls the host by 2 px and
     * moves the dragged part by the same amount, so the selector stays under the finger.
     */
    fun scrollTimelineTimer() {
        when (timelineScrollMode) {
            TimelineScrollingMode.left -> {
                // Stops at the start of the timeline instead of scrolling to a negative offset.
                if (scrollXPosition - 2 >= 0) {
                    scroll(-2)

                    when (timelineDragginggMode) {
                        TimelineDragginggMode.left -> moveLeftEdgeByXAxis(x - 2)
                        TimelineDragginggMode.whole -> moveByXAxis(x - 2)
                        // moveRightEdgeByXAxis subtracts (diff / 2).toInt() from its argument, so
                        // passing that amount minus 2 shrinks newWidth by exactly 2 px.
                        TimelineDragginggMode.right -> moveRightEdgeByXAxis((diff / 2f).toInt() - 2f)
                        else -> {}
                    }
                }
            }
            TimelineScrollingMode.right -> {
                // Right scrolling continues only while the timeline length, for example 2 * 2 * 24
                // cells * cellWidth, is larger than the scrolled offset plus screenWidth plus 2.
                if (bookingStep * cellStep * 24 * cellWidth > scrollXPosition + screenWidth + 2) {
                    scroll(2)

                    when (timelineDragginggMode) {
                        TimelineDragginggMode.left -> moveByXAxis(x + 2)
                        TimelineDragginggMode.whole -> moveByXAxis(x + 2)
                        TimelineDragginggMode.right -> moveRightEdgeByXAxis((diff / 2f).toInt() + 2f)
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }


    private fun detachLeftEdgeByXAxis(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startEventX = event.x
                // Keeps the right edge fixed: each later move sets the width to startX minus the
                // new left position.
                startX = x + width
                timelineDragginggMode = TimelineDragginggMode.left
            }
            MotionEvent.ACTION_MOVE -> moveLeftEdgeByXAxis(x + event.x - startEventX)

            MotionEvent.ACTION_UP -> {
                resizeSelectorWhenLeftEdgeRelease()

                timelineScrollMode = TimelineScrollingMode.none
                timelineDragginggMode = TimelineDragginggMode.none
            }

            MotionEvent.ACTION_CANCEL -> {
                timelineScrollMode = TimelineScrollingMode.none
                timelineDragginggMode = TimelineDragginggMode.none
            }

            else -> {}
        }

        return true
    }

    private fun detachRightEdgeByXAxis(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                newWidth = width

                startEventX = event.x

                timelineDragginggMode = TimelineDragginggMode.right
            }
            MotionEvent.ACTION_MOVE -> {
                moveRightEdgeByXAxis(event.x - startEventX)
            }

            MotionEvent.ACTION_UP -> {
                resizeSelectorWhenRightEdgeRelease()

                timelineScrollMode = TimelineScrollingMode.none
                timelineDragginggMode = TimelineDragginggMode.none
            }

            MotionEvent.ACTION_CANCEL -> {
                timelineScrollMode = TimelineScrollingMode.none
                timelineDragginggMode = TimelineDragginggMode.none
            }

            else -> {}
        }

        return true
    }

    /**
     * Clamps the translation so the selector can start at most diff px before zero and cannot pass
     * the timeline end by more than diff px. It reports the range before applying the translation
     * with a zero-length animation.
     */
    private fun moveByXAxis(translationParam: Float) {
        var translation = translationParam
        if (diff + translation < 0) {
            translation = -diff.toFloat()
        } else if (width + translation - diff >= bookingStep * cellStep * 24 * cellWidth) {
            translation = (bookingStep * cellStep * 24 * cellWidth - width + diff).toFloat()
        }

        notifyRangeChanged(translation, true)

        animate().translationX(translation).setDuration(0).start()
    }

    private fun moveLeftEdgeByXAxis(translationParam: Float) {
        var translation = translationParam
        if (diff + translation < 0) {
            translation = -diff.toFloat()
        }

        // The width is measured from the fixed right edge saved on ACTION_DOWN, so moving the left
        // edge right shrinks the selector.
        val width = startX - translation

        val params = findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams as ViewGroup.MarginLayoutParams

        if (width >= minSelectorWidth) {
            params.width = width.toInt()

            findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

            animate().translationX(translation).setDuration(0).start()

            notifyRangeChangedWithWidth(translation, (width - (2 * cellDotMargin)).toInt(), true)
        } else {
            params.width = minSelectorWidth

            findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

            // With the width held at the minimum, the selector is placed so that its right edge
            // stays at startX.
            animate().translationX(startX - minSelectorWidth).setDuration(0).start()

            notifyRangeChangedWithWidth(translation, (width - (2 * cellDotMargin)).toInt(), true)
        }
    }

    private fun moveRightEdgeByXAxis(translation: Float) {
        // Adds the move step minus (diff / 2).toInt() to the running width; with diff 22 px, a
        // step of 13 adds 2 px.
        newWidth += translation.toInt() - (diff / 2f).toInt()

        // Keeps the right edge from passing the timeline end by more than diff px, mirroring the
        // bound in moveByXAxis.
        if (newWidth + x - diff >= bookingStep * cellStep * 24 * cellWidth) {
            newWidth = (bookingStep * cellStep * 24 * cellWidth).toInt() - x.toInt() + diff
        }

        val params = findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams as ViewGroup.MarginLayoutParams
        if (newWidth >= minSelectorWidth) {
            params.width = newWidth
            findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

            notifyRangeChanged(x, true)
        } else {
            params.width = minSelectorWidth
            findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

            notifyRangeChanged(x, true)
        }
    }

    private fun resizeSelectorWhenLeftEdgeRelease() {
        // Rounds the width to whole groups of cellStep cells. With cellWidth 40, cellStep 2 and
        // margin 4, a width of 170 gives round(162 / 80) = 2 groups and a final width of 168.
        val newWidthInCellsCount = ((width.toFloat() - (2 * cellDotMargin)) / (cellWidth * cellStep)).roundToInt()
        // Rounds the left edge to a group boundary: x = 150 gives round(154 / 80) = 2, so the new
        // x is 2 * 80 - 4 = 156.
        val newMarginInCellsCount = ((x + cellDotMargin).toInt() / (cellWidth * cellStep)).roundToInt()

        val finalWidth = (newWidthInCellsCount * (cellWidth * cellStep) + 2 * cellDotMargin).toInt()

        val newLeftMargin = newMarginInCellsCount * (cellWidth * cellStep) - cellDotMargin

        val animator = ValueAnimator.ofInt(width, finalWidth)

        // Reports the snapped start at once; the update listener then reports intermediate widths,
        // and onAnimationEnd reports the final snapped range.
        notifyRangeChanged(newLeftMargin.toFloat(), false)

        animate().x(newLeftMargin.toFloat()).setDuration(250).start()

        animator.addUpdateListener {
            findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams.width = it.animatedValue as Int
            findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

            notifyRangeChanged(x, false)
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                notifyRangeChangedWithWidth(newLeftMargin.toFloat(), (finalWidth - (2 * cellDotMargin)).toInt(), false)
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) = Unit
        })

        animator.duration = 250
        animator.start()
    }

    private fun resizeSelectorWhenRightEdgeRelease() {
        // Snaps only the width to whole groups of cellStep cells; x is left unchanged because the
        // left edge did not move.
        val newWidthInCellsCount = ((width.toFloat() - (2 * cellDotMargin)) / (cellWidth * cellStep)).roundToInt()

        val finalWidth = (newWidthInCellsCount * cellWidth * cellStep + 2 * cellDotMargin).toInt()

        val animator = ValueAnimator.ofInt(width, finalWidth)
        animator.duration = 250

        animator.addUpdateListener {
            findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams.width = it.animatedValue as Int
            findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

            notifyRangeChanged(x, false)
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                notifyRangeChangedWithWidth(x, (finalWidth - (2 * cellDotMargin)).toInt(), false)
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) = Unit
        })

        animator.start()
    }

    fun setSelection(start: Int, end: Int) {
        // start and end are cell indexes with end exclusive: start 2 and end 6 give 4 * cellWidth
        // + 2 * cellDotMargin.
        val width = (end - start) * cellWidth + 2 * cellDotMargin

        // When end reaches the timeline's cell count, the selector is placed to end on the last
        // cell. For 96 cells with start 90 and end 100, it starts at cell 86.
        if (end >= bookingStep * cellStep * 24) {
            x = calculateCellLeftMargin(bookingStep * cellStep * 24 - end + start)
        } else {
            x = calculateCellLeftMargin(start)
        }

        findViewById<FrameLayout>(R.id.timeLineSelector).layoutParams.width = width.toInt()
        findViewById<FrameLayout>(R.id.timeLineSelector).requestLayout()

        // Reports the new range without asking the host to scroll.
        notifyRangeChangedWithWidth(x, (width - (2 * cellDotMargin)).toInt(), false)
    }

    fun changePositionByPositionWithAnimation(positionStart: Int, positionEnd: Int? = null) {
        // Without positionEnd the selector goes straight to positionStart. With it, the same
        // end-of-timeline shift as setSelection is applied.
        val offset = if (positionEnd == null) {
            calculateCellLeftMargin(positionStart)
        } else {
            if(positionEnd >= bookingStep * cellStep * 24) {
                calculateCellLeftMargin(bookingStep * cellStep * 24 - positionEnd + positionStart)
            } else {
                calculateCellLeftMargin(positionStart)
            }
        }

        animate()
            .x(offset.toFloat())
            .setDuration(250)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        // The target range is reported at once, before the 250 ms animation reaches it.
        notifyRangeChanged(offset, true)
    }

    private fun notifyRangeChanged(offset: Float, processScrolling: Boolean) {
        // Before the selector is laid out its width is 0, so one cell width is reported instead.
        notifyRangeChangedWithWidth(offset, if (selector.width > 0) selector.width else cellWidth.toInt(), processScrolling)
    }

    private fun notifyRangeChangedWithWidth(offset: Float, width: Int, processScrolling: Boolean) {
        // Adding the margin back gives the first cell's pixel start, clamped at 0 because drags
        // may place x up to diff px before zero.
        val start = (offset + cellDotMargin).coerceAtLeast(0f)
        val end = start + width

        val startPoint = floor(start.toDouble() / cellWidth).toInt()
        // The 1 px back-off keeps an end on a cell boundary inside the last covered cell: start
        // 80, end 240 and cellWidth 40 give cells 2 to 5.
        val endPoint = floor((end.toDouble() - 1) / cellWidth).toInt()

        rangeChanged(startPoint, endPoint, start, end, processScrolling)
    }

    /**
     * Called by the host with the visible width, its scroll offset, the selector's left and right
     * pixel bounds and the screen width. It decides whether the timer should scroll and in which
     * direction, or stop.
     */
    fun processScrollingEdge(width: Int, scrollX: Int, leftOffset: Float, rightOffset: Float, screenWidth: Int) {
        this.screenWidth = screenWidth

        when (timelineDragginggMode) {
            TimelineDragginggMode.left -> {
                // The dragged edge is within half a cell of the visible right border: scroll
                // right. Within half a cell of the left border: scroll left.
                if ((width + scrollX) - leftOffset < cellWidth / 2) {
                    timelineScrollMode = TimelineScrollingMode.right
                } else if (leftOffset - scrollX < cellWidth / 2) {
                    timelineScrollMode = TimelineScrollingMode.left
                } else {
                    timelineScrollMode = TimelineScrollingMode.none
                }
            }

            TimelineDragginggMode.whole -> {
                // Body drags are judged by the finger's raw screen position rather than by the
                // selector bounds.
                if (currentEventRawX < cellWidth / 2) {
                    timelineScrollMode = TimelineScrollingMode.left
                } else if (screenWidth - currentEventRawX < cellWidth / 2) {
                    timelineScrollMode = TimelineScrollingMode.right
                } else {
                    timelineScrollMode = TimelineScrollingMode.none
                }
            }

            TimelineDragginggMode.right -> {
                if ((width + scrollX) - rightOffset < cellWidth / 2) {
                    timelineScrollMode = TimelineScrollingMode.right
                } else if (rightOffset - scrollX < cellWidth / 2) {
                    timelineScrollMode = TimelineScrollingMode.left
                } else {
                    timelineScrollMode = TimelineScrollingMode.none
                }
            }
            else -> {}
        }
    }

    private fun calculateCellLeftMargin(position: Int): Float {
        // This is the inverse of the snapping in onTouchEvent: cell 2 with cellWidth 40 and margin
        // 4 gives 76, and (76 + 4) / 40 returns 2.
        return (position * cellWidth - cellDotMargin)
    }
}
