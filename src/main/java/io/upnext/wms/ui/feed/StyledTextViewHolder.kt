/*
 * Sets up an HtmlSpanner with custom handlers for paragraphs, images, links, list items and
 * italics, and rewrites rgb() colors in the HTML to hex before it is parsed. A subclass registers
 * the handlers on its spanner, passes the body through replaceColors, then hands the result to
 * fromHtml. replaceColors relies on convertRGBToHex, which reuses the same rgb pattern to pull out
 * the three channels.
 */
package io.upnext.wms.ui.feed

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zennevia.htmlspanner.HtmlSpanner
import com.zennevia.htmlspanner.TagNodeHandler
import com.zennevia.htmlspanner.handlers.StyledTextHandler
import com.zennevia.htmlspanner.handlers.attributes.AlignmentAttributeHandler
import com.zennevia.htmlspanner.handlers.attributes.BorderAttributeHandler
import com.zennevia.htmlspanner.handlers.attributes.StyleAttributeHandler
import com.zennevia.htmlspanner.style.Style
import com.zennevia.htmlspanner.style.StyleValue

import io.upnext.wms.ui.feed.link.CSSLinkHandler
import io.upnext.wms.ui.feed.list.ListItemHandler
import io.upnext.wms.ui.feed.list.PositionedImageHandler

open class StyledTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Matches hex colors (#abc, #aabbcc, 0x forms) and rgb/rgba/hsl/hsla calls; plain rgb matches
     * are passed to convertRGBToHex, the rest are kept as they are.
     */
    private val regex =
        "(?:#|0x)(?:[a-f0-9]{3}|[a-f0-9]{6})\\b|(?:rgb|hsl)a?\\([^\\)]*\\)".toRegex()
    /**
     * Only plain rgb with three comma-separated integers matches here.
     */
    private val rgbRegex =
        "rgb\\((\\s*\\d+),(\\s*\\d+),(\\s*\\d+)\\)".toRegex()

    /**
     * The given handler ends up innermost, inside an alignment attribute handler that is itself
     * inside a style attribute handler, so style and align attributes on the tag are handled along
     * with it.
     */
    protected fun wrap(handler: StyledTextHandler): StyledTextHandler =
        StyleAttributeHandler(AlignmentAttributeHandler(handler))

    protected fun setupHtmlSpannerHandlers(context: Context, htmlSpanner: HtmlSpanner) {

        // p and div share this one instance: block display with a 0.1em bottom margin, with border
        // attributes handled around the wrapped handler.
        val handler: TagNodeHandler =
            BorderAttributeHandler(
                wrap(
                    StyledTextHandler(
                        Style().setDisplayStyle(Style.DisplayStyle.BLOCK)
                            .setMarginBottom(StyleValue(0.1f, StyleValue.Unit.EM))
                    )
                )
            )
        htmlSpanner.registerHandler("p", handler)
        htmlSpanner.registerHandler("div", handler)
        htmlSpanner.registerHandler("img", PositionedImageHandler(context))
        // Links are wrapped too, so style and alignment attributes on an anchor are handled as
        // well.
        htmlSpanner.registerHandler("a", wrap(CSSLinkHandler()))
        htmlSpanner.registerHandler("li", ListItemHandler())

        htmlSpanner.registerHandler(
            "em",
            wrap(StyledTextHandler(Style().setFontStyle(Style.FontStyle.ITALIC)))
        )
    }

    /**
     * A null body gives an empty string. Example: "color: rgb(255, 0, 10)" matches the outer
     * pattern and also fits the rgb pattern, so it becomes "color: #ff000a". "rgba(1,2,3,0.5)" and
     * "#abc" fail the rgb pattern and stay unchanged.
     */
    protected fun replaceColors(body: String?): String {
        return if (null != body) {
            body.replace(regex) { matchResult ->
                if (rgbRegex.containsMatchIn(matchResult.value)) {
                    convertRGBToHex(matchResult.value)
                } else {
                    matchResult.value
                }
            }
        } else {
            ""
        }
    }

    protected fun convertRGBToHex(color: String?): String {
        if (color != null) {
            val sb = StringBuilder("#")
            rgbRegex.find(color)?.groups?.forEachIndexed { index, matchGroup ->
                // group 0 is the whole match, the channels follow
                if (index != 0) {
                    try {
                        // Groups keep the spaces matched by \s*, hence the trim. A digit run too
                        // long for Int throws NumberFormatException, which is an
                        // IllegalArgumentException, and that channel is then skipped.
                        val colorInt = matchGroup?.value?.trim()?.toInt(10)
                        if (colorInt != null) {
                            var hex = colorInt.toString(16)
                            // Pads one-digit values so each channel takes two places: 10 gives
                            // "a", then "0a".
                            if (hex.length == 1) {
                                hex = "0$hex"
                            }
                            sb.append(hex)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
            return sb.toString()
        }
        return ""
    }
}
