/*
 * Vertical LinearLayout that inflates a title TextView and a subtitle TextSwitcher, then slides
 * itself in from below and back out. At construction it reads an open flag; when that flag is
 * false, it hides itself before the first frame by moving down its own measured height and going
 * GONE. show() and hide() animate translation and alpha over 200 ms, and isButtonVisible makes a
 * repeated call do nothing. setButtonActive changes only clickability and opacity, not visibility.
 * Each subtitle change slides in from the left and out to the right.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import io.upnext.wms.R
import io.upnext.wms.extension.dpToPx
import io.upnext.wms.extension.onAnimationListener

class TwoLinesButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts true when declared open, so a first hide() on an open button animates it away.
     */
    private var isButtonVisible = false

    init {
        inflate(context, R.layout.widget_two_lines_button, this)
        orientation = LinearLayout.VERTICAL

        isClickable = true
        isFocusable = true

        background = ResourcesCompat.getDrawable(resources, R.drawable.full_positive_button_ripple, null)

        val padding = dpToPx(16).toInt()
        setPadding(padding, padding, padding, padding)

        // Sets the default title string, so a title shows before any caller picks one.
        setButtonTitle()

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TwoLinesButton, defStyleAttr, 0)
        // Index 0 of the TwoLinesButton styleable is read as the open flag; if the attribute is
        // absent, the button starts closed.
        val isButtonOpen = a.getBoolean(0, false)
        isButtonVisible = isButtonOpen

        // Unless declared open, start hidden and moved down by its own height
        if (!isButtonOpen) {
            // Waits for pre-draw because height is still 0 before layout. The isButtonVisible
            // check skips the offset if show() ran in the meantime.
            OneShotPreDrawListener.add(this) {
                if (!isButtonVisible) {
                    translationY = height.toFloat()
                    visibility = View.GONE
                }
            }
        }
        a.recycle()

        // Both subtitle animations run for 250 ms, a little longer than the 200 ms show and hide
        // slides.
        val inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left).apply {
            duration = 250L
        }
        val outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right).apply {
            duration = 250L
        }
        findViewById<TextSwitcher>(R.id.buttonSubtitle).inAnimation = inAnimation
        findViewById<TextSwitcher>(R.id.buttonSubtitle).outAnimation = outAnimation
    }

    fun setButtonTitle(@StringRes buttonTitle: Int = R.string.market_product_list_show_order_label) {
        findViewById<TextView>(R.id.buttonTitle).setText(buttonTitle)
    }

    fun setSubtitle(text: CharSequence) {
        findViewById<TextSwitcher>(R.id.buttonSubtitle).setText(text)
    }

    /**
     * Inactive keeps the button on screen at half opacity but stops it taking clicks. It leaves
     * isButtonVisible alone, so a later show() or hide() still works.
     */
    fun setButtonActive(isActive: Boolean) {
        if (isActive) {
            isClickable = true
            animate().apply {
                alpha(1f)
            }.start()
        } else {
            isClickable = false
            animate().apply {
                alpha(0.5f)
            }.start()
        }
    }

    fun show() {
        if (!isButtonVisible) {
            isButtonVisible = true

            // Translation goes back to 0 from the offset set in init or hide(). Visibility turns
            // VISIBLE at animation start so the slide can be seen.
            ViewCompat.animate(this)
                .translationY(0f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .onAnimationListener(
                    onStart = {
                        visibility = View.VISIBLE
                    }
                ).start()
        }
    }

    fun hide() {
        if (isButtonVisible) {
            isButtonVisible = false

            // Slides down by the current height. For example, a 120 px button ends at translationY
            // 120 and then goes GONE, so it gives up its layout space.
            ViewCompat.animate(this)
                .translationY(height.toFloat())
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .onAnimationListener(
                    onEnd = {
                        visibility = View.GONE
                    }
                ).start()
        }
    }
}
