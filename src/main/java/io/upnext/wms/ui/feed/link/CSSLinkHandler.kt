/*
 * Turns anchor tags into CSSURLSpan spans that carry the tag's resolved style, so the link's color
 * and background can follow it.
 */
package io.upnext.wms.ui.feed.link

import android.text.SpannableStringBuilder
import android.util.Log

import com.zennevia.htmlspanner.SpanStack
import com.zennevia.htmlspanner.handlers.StyledTextHandler
import com.zennevia.htmlspanner.style.Style

import org.htmlcleaner.TagNode

class CSSLinkHandler : StyledTextHandler() {
    override fun handleTagNode(
        node: TagNode,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        useStyle: Style,
        spanStack: SpanStack
    ) {
        Log.d("CSSLinkHandler", "Adding link with color from $start to $end")
        // An anchor without href gets no span, and its text remains as plain text.
        val href = node.getAttributeByName("href") ?: return
        spanStack.pushSpan(CSSURLSpan(href, useStyle), start, end)
    }
}
