/*
 * Ends each list item on a line of its own and marks it with a ListItemSpan, numbered for items
 * inside ol and unnumbered for items inside ul.
 */
package io.upnext.wms.ui.feed.list

import android.text.SpannableStringBuilder

import com.zennevia.htmlspanner.SpanStack
import com.zennevia.htmlspanner.TagNodeHandler

import org.htmlcleaner.TagNode

class ListItemHandler : TagNodeHandler() {
    /**
     * Gives the 1-based position of the node among its parent's li children, counting only li tags
     * before it. Example: children [text, li A, li B] give 2 for B. A node with no parent, or one
     * not found among the children, yields -1.
     */
    private fun getMyIndex(node: TagNode?): Int {
        if (node?.parent == null) return -1
        var count = 1
        for (n in node.parent.allChildren) {
            if (n === node) return count
            if (n is TagNode && "li" == n.name) count++
        }
        return -1
    }

    private fun getParentName(node: TagNode?): String? {
        return node?.parent?.name
    }

    override fun handleTagNode(
        node: TagNode,
        builder: SpannableStringBuilder,
        start: Int,
        end: Int,
        spanStack: SpanStack
    ) {
        // Adds a newline only if the text so far does not already end with one; nothing is added
        // at the very start.
        if (builder.isNotEmpty() && builder[builder.length - 1] != '\n') {
            builder.append("\n")
        }
        // Items whose parent is neither ol nor ul get no span.
        if ("ol" == getParentName(node)) spanStack.pushSpan(
            ListItemSpan(
                getMyIndex(
                    node
                )
            )
            , start, end)
        else if("ul" == getParentName(node)) {
            spanStack.pushSpan(
                ListItemSpan(),
                start, end
            )
        }
    }
}
