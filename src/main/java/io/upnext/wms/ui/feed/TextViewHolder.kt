/*
 * Shows a text feed item by turning its HTML body into styled, clickable text in the body
 * TextView.
 */
package io.upnext.wms.ui.feed

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.zennevia.htmlspanner.HtmlSpanner

import io.upnext.wms.R
import io.upnext.wms.data.model.feed.NewsFeedDetailsTextItem

class TextViewHolder(itemView: View) : StyledTextViewHolder(itemView) {

    fun populateView(item: NewsFeedDetailsTextItem) {
        val tv = itemView.findViewById<TextView>(R.id.body)

        val bgColor = tv.solidColor
        // The spanner takes the TextView's current text color, text size and solid color as its
        // defaults.
        val htmlSpanner = HtmlSpanner(tv.currentTextColor, tv.textSize)
        htmlSpanner.backgroundColor = bgColor
        setupHtmlSpannerHandlers(tv.context, htmlSpanner)
        tv.text = htmlSpanner.fromHtml(replaceColors(item.body))
        // Without this movement method the URL spans would be drawn but would not respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
