/*
 * Renders an event description's HTML body into the body TextView, building the spanner from the
 * view's own text color, text size and solid color, and makes links in the result tappable.
 */
package io.upnext.wms.ui.feed

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.zennevia.htmlspanner.HtmlSpanner
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsEventDescriptionItem

class EventDescriptionInfoViewHolder(itemView: View) : StyledTextViewHolder(itemView) {
    fun populateView(item: NewsFeedDetailsEventDescriptionItem) {
        val view = itemView.findViewById<TextView>(R.id.body)

        val bgColor: Int = view.solidColor

        val htmlSpanner = HtmlSpanner(view.currentTextColor, view.textSize)
        htmlSpanner.setBackgroundColor(bgColor)
        setupHtmlSpannerHandlers(view.context, htmlSpanner)
        view.text = htmlSpanner.fromHtml(replaceColors(item.body))
        // LinkMovementMethod is what lets taps on link spans open them.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
