/*
 * Pads each row with equal side margins. The top margin is the edge for the first row and the gap
 * for the others, and only the last row gets a bottom margin. Rows therefore sit one gap apart,
 * with edge spacing at both ends.
 */
package io.upnext.wms.ui.prototyping

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.extension.dpToPx

/**
 * Keeps the workshop cards 16dp from the screen edges and 8dp apart.
 */
class WorkshopListSpaceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edge = context.dpToPx(16).toInt()
    private val gap = context.dpToPx(8).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = edge
        outRect.right = edge
        // Example with three items: row 0 gets 16dp on top, rows 1 and 2 get 8dp, and only row 2
        // gets 16dp below. A single item gets 16dp on both sides.
        outRect.top = if (position == 0) edge else gap
        outRect.bottom = if (position == last) edge else 0
    }
}
