/*
 * Renders a news header as an HTML heading: the trimmed body is wrapped in an h1 to h6 tag chosen
 * by headerSize, and HtmlSpanner styles it. Each level has its own HeaderHandler, wrapped so that
 * style and alignment attributes are also applied.
 */
package io.upnext.wms.ui.feed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennevia.htmlspanner.HtmlSpanner
import com.zennevia.htmlspanner.handlers.HeaderHandler
import com.zennevia.htmlspanner.handlers.StyledTextHandler
import com.zennevia.htmlspanner.handlers.attributes.AlignmentAttributeHandler
import com.zennevia.htmlspanner.handlers.attributes.StyleAttributeHandler
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsHeaderItem

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun populateView(item: NewsFeedDetailsHeaderItem) {
        val range = 1..6
        // A missing or out-of-range size falls back to level 1, so headerSize 0 or 7 both produce
        // <h1>.
        val headerSize = if (item.headerSize != null && item.headerSize in range) {
            item.headerSize
        } else {
            1
        }

        var resultText = "<h$headerSize>" + item.body?.trim() + "</h$headerSize>"

        val view = itemView.findViewById<TextView>(R.id.header)

        val htmlSpanner = HtmlSpanner(view.currentTextColor, view.textSize)
        setupPHandlers(htmlSpanner)
        view.text = htmlSpanner.fromHtml(resultText)
    }

    private fun wrap(tag: StyledTextHandler): StyledTextHandler {
        return StyleAttributeHandler(AlignmentAttributeHandler(tag))
    }

    /**
     * Registers h1 through h6 with both handler factors falling level by level, from 1.35 and 0.2
     * for h1 down to 0.95 and 0.01 for h6.
     */
    private fun setupPHandlers(htmlSpanner: HtmlSpanner) {
        htmlSpanner.registerHandler("h1", wrap(HeaderHandler(1.35F, 0.2F)))
        htmlSpanner.registerHandler("h2", wrap(HeaderHandler(1.25F, 0.15F)))
        htmlSpanner.registerHandler("h3", wrap(HeaderHandler(1.15F, 0.1F)))
        htmlSpanner.registerHandler("h4", wrap(HeaderHandler(1.05F, 0.05F)))
        htmlSpanner.registerHandler("h5", wrap(HeaderHandler(1.0F, 0.02F)))
        htmlSpanner.registerHandler("h6", wrap(HeaderHandler(0.95F, 0.01F)))
    }
}
