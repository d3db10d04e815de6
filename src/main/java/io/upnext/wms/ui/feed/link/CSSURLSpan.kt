/*
 * A link span that draws with the text and background colors from the style it was built with,
 * falling back to a fixed default color and to white.
 */
package io.upnext.wms.ui.feed.link

import android.graphics.Color
import android.text.TextPaint
import android.text.style.URLSpan

import com.zennevia.htmlspanner.style.Style

class CSSURLSpan(url: String, useStyle: Style) : URLSpan(url) {

    private val defaultColor = Color.parseColor("#7d8ceb")

    /**
     * A TextPaint used only to hold the two colors taken from the style; its fields stay at zero
     * when the style has none.
     */
    private var dsStyle = TextPaint()

    init {
        useStyle.color?.let { dsStyle.linkColor = it }
        useStyle.backgroundColor?.let {
            dsStyle.bgColor = it
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        with(dsStyle) {
            // zero means no color was taken from the style
            ds.color = if (linkColor != 0) dsStyle.linkColor else defaultColor
            ds.bgColor = if (bgColor != 0) dsStyle.bgColor else Color.WHITE
        }
    }
}
