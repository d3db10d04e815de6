package io.upnext.wms.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Card row that a horizontal swipe opens or closes. Its first child is the action area, its last
 * child the card lying over it; while open the card is slid left by the action area's width.
 * A swipe only reports itself through [swipeChanged]; the owner decides and sets [isOpen].
 */
class CardSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var swipeChanged: () -> Unit = {}

    var isOpen: Boolean = false
        set(value) {
            field = value
            slideCard()
        }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1?.x ?: e2.x)
            val dy = e2.y - (e1?.y ?: e2.y)
            // Left opens a closed card, right closes an open one; mostly vertical flings scroll the
            // list instead.
            if (abs(dx) > abs(dy) && (dx < 0) != isOpen) {
                swipeChanged()
                return true
            }
            return false
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Watches the gestures that go to the children too, without taking them away.
        gestureDetector.onTouchEvent(ev)
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The action area's width is known only now, so a card bound as open is placed here.
        if (isOpen) slideCard()
    }

    private fun slideCard() {
        if (childCount < 2) return
        val offset = if (isOpen) -getChildAt(0).width.toFloat() else 0f
        getChildAt(childCount - 1).animate().translationX(offset).setDuration(SLIDE_DURATION).start()
    }

    companion object {
        private const val SLIDE_DURATION = 200L
    }
}
