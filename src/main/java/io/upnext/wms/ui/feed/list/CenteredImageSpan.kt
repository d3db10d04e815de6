package io.upnext.wms.ui.feed.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * An image span that is centred on the text line it sits in. The drawable is shown at its
 * intrinsic size (bounds are set here when it has none).
 */
class CenteredImageSpan(
    drawable: Drawable,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM
) : ImageSpan(drawable, verticalAlignment) {

    init {
        if (drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
        }
    }

    /**
     * The return value is the span width in pixels: the drawable's right bound, which is its width
     * because the init block starts bounds at 0. When fm is given, the line metrics are widened to
     * fit the image.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val imageHeight = rect.height()
            // Grow the line so the image fits, keeping it centred on the text.
            val centre = pfm.ascent + fontHeight / 2
            // Example: with font ascent -20 and descent 5, the font height is 25 and the centre is
            // -8. A 40px image gives ascent min(-20, -28) = -28 and descent max(5, 12) = 12. A
            // smaller image leaves the font metrics unchanged.
            fm.ascent = minOf(pfm.ascent, centre - imageHeight / 2)
            fm.descent = maxOf(pfm.descent, centre + imageHeight / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        // save/restore keeps the translation from leaking into later drawing on the shared canvas.
        canvas.save()
        // Centres the image in the line box. Example: top 0, bottom 40 and a 30px image give a 5px
        // offset.
        val transY = top + (bottom - top - d.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
