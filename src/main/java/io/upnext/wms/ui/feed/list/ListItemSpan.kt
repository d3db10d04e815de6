package io.upnext.wms.ui.feed.list

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Marks one list item: a bullet for an unordered list (no number), "N." for an ordered one.
 * The marker is drawn in the leading margin of the item's first line only.
 */
class ListItemSpan(private val number: Int = NO_NUMBER) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = MARGIN

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Draws only on the line where this span starts, so wrapped lines of the same item get no
        // marker. Text that is not Spanned never gets a marker.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val marker = if (number == NO_NUMBER) "\u2022" else "$number."
        // The paint is shared with the text, so its style is switched to FILL only for the marker
        // and then put back.
        val oldStyle = paint.style
        paint.style = Paint.Style.FILL
        val width = paint.measureText(marker)
        // Centres the marker in the margin. In left-to-right text, x is the left edge: a 10px
        // marker lands at x + 19. In right-to-left text, x is the right edge: it lands at x - 29.
        val markerX = if (dir > 0) x + (MARGIN - width) / 2f else x - (MARGIN + width) / 2f
        canvas.drawText(marker, markerX, baseline.toFloat(), paint)
        paint.style = oldStyle
    }

    companion object {
        private const val NO_NUMBER = -1
        /**
         * In pixels, not dp. The same width is reserved for every line of the item.
         */
        private const val MARGIN = 48
    }
}
