/*
 * Turns RecyclerView scrolling into two callbacks. Once the vertical scroll offset reaches
 * getDp(56), onExpand fires once. When the offset falls back below that value, onCollapse fires
 * once.
 */
package io.upnext.wms.widget

import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.extension.getDp

class ExpanderHandler(val onExpand: () -> Unit,
                      val onCollapse: () -> Unit): RecyclerView.OnScrollListener() {

    private var isExpanded: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val alpha = (recyclerView.computeVerticalScrollOffset() / getDp(56)).toFloat().coerceAtMost(1f)

        if (alpha >= 1) {
            expandOrCollapse(true)
        } else {
            expandOrCollapse(false)
        }
    }

    private fun expandOrCollapse(expand: Boolean) {
        // Returning on an unchanged state stops callbacks from repeating on each scroll. Because
        // the state starts collapsed, no onCollapse fires before the first expand.
        if (expand == isExpanded) return
        else isExpanded = expand

        if (isExpanded) onExpand()
        else onCollapse()
    }
}
