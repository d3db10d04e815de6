/*
 * Switches a toolbar's title and navigation icon between white and black as its app bar collapses.
 * The full scroll range is read once, on the first offset callback, and reused afterwards. The
 * color filter is applied to the icon drawable taken at construction.
 */
package io.upnext.wms.ui.common

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout

class BlackWhiteToolbarOffsetChangedListener(context: Context, val toolbar: Toolbar) :
    AppBarLayout.OnOffsetChangedListener {
    private val drawable: Drawable? = toolbar.navigationIcon
    private val blackColor = ContextCompat.getColor(context, android.R.color.black)
    private val whiteColor = ContextCompat.getColor(context, android.R.color.white)
    /**
     * -1 marks that the range has not been read yet.
     */
    private var totalScrollRange = -1

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.totalScrollRange
        }

        // verticalOffset runs from 0 down to minus the range, so black is used once less than a
        // fifth of the range stays visible. With a range of 500, offsets below -400 give black.
        if (totalScrollRange + verticalOffset < totalScrollRange / 5) {
            toolbar.setTitleTextColor(blackColor)
            drawable?.setColorFilter(
                blackColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            toolbar.setTitleTextColor(whiteColor)
            drawable?.setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
