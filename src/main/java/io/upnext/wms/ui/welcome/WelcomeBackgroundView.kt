/*
 * Shows a welcome-screen background image whose size and styling come from resources and the
 * screen height. The view inflates its own layout when built, but nothing is styled until
 * setupBackgroundView is called with a drawable resource. That method colours the top container
 * and reads a string flag. With the flag on, the image fills the full display height and the label
 * is hidden. With it off, the image takes half the height, fades into the background colour, and
 * the label gets a translucent colour derived from it.
 */
package io.upnext.wms.ui.welcome

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import io.upnext.wms.R
import io.upnext.wms.extension.invertColor
import kotlinx.android.synthetic.main.view_welcome_background.view.*

class WelcomeBackgroundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_welcome_background, this)
    }

    // Precondition: the view's context must be an Activity, because it is cast to read the display
    // metrics, and any other context throws ClassCastException.
    fun setupBackgroundView(drawableResId: Int) {
        val backgroundDrawable = ResourcesCompat.getDrawable(resources, drawableResId, null)

        val backgroundColor = ResourcesCompat.getColor(resources, R.color.welcome_background_bottom_color, null)
        // Keeps the same RGB with alpha 0, so the gradient fades the colour out instead of fading
        // through black.
        val backgroundColorTransparent = ColorUtils.setAlphaComponent(backgroundColor, 0)
        this.topContainer.setBackgroundColor(backgroundColor)

        val powerbyLabelColor = backgroundColor.invertColor()

        val displayMetrics = DisplayMetrics()
        val windowManager = context as Activity
        windowManager.getWindowManager().defaultDisplay.getMetrics(displayMetrics)

        // String.toBoolean is true only for "true" in any letter case, so any other value selects
        // the half-screen branch.
        val showWholeScreenBackground=context.getString(R.string.whole_screen_login_background).toBoolean()

        if (showWholeScreenBackground) {
            this.imageBackground.layoutParams.height = displayMetrics.heightPixels
            this.powerByLabel.visibility = View.INVISIBLE
        } else {
            // BOTTOM_TOP puts the opaque colour at the image's bottom edge, fading to fully
            // transparent at its top.
            val gradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(backgroundColor, backgroundColorTransparent)).apply {
                cornerRadius = 0f
            }
            this.imageBackgroundContainer.foreground = gradient

            // For example, a 1920-pixel-tall display gives the image a height of 960.
            this.imageBackground.layoutParams.height = displayMetrics.heightPixels/2
            // Alpha 102 of 255 is about 40% opacity on the inverted colour.
            this.powerByLabel.setTextColor(ColorUtils.setAlphaComponent(powerbyLabelColor, 102))
            this.powerByLabel.visibility = View.VISIBLE
        }
        this.imageBackground.setImageDrawable(backgroundDrawable)
    }

}
