/*
 * Shows an order's progress as a bar. The background drawable is empty, full or cancelled
 * depending on status, and inProgressView is shown only while the order is in preparation.
 */
package io.upnext.wms.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import io.upnext.wms.R
import io.upnext.wms.data.model.market.OrderStatus
import kotlinx.android.synthetic.main.view_market_order_progress_bar.view.*

class MarketOrderProgressBarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_market_order_progress_bar, this)

        orientation = HORIZONTAL
        // Children's layout weights are measured against a total of 2.
        weightSum = 2f
    }

    fun setProgressByStatus(status: OrderStatus?) {
        // A null or unlisted status leaves the current background and overlay unchanged.
        when (status) {
            OrderStatus.NEW_ORDER -> {
                background = ContextCompat.getDrawable(context, R.drawable.market_order_progress_empty)
                // INVISIBLE keeps the overlay's space in the layout, unlike GONE.
                inProgressView.visibility = View.INVISIBLE
            }
            OrderStatus.IN_PREPARATION -> {
                background = ContextCompat.getDrawable(context, R.drawable.market_order_progress_empty)
                inProgressView.visibility = View.VISIBLE
            }
            OrderStatus.READY -> {
                // READY and PICKED_UP look the same: a full bar with no overlay.
                background = ContextCompat.getDrawable(context, R.drawable.market_order_progress_full)
                inProgressView.visibility = View.INVISIBLE
            }
            OrderStatus.REJECTED -> {
                background = ContextCompat.getDrawable(context, R.drawable.market_order_progress_canceled)
                inProgressView.visibility = View.INVISIBLE
            }
            OrderStatus.PICKED_UP -> {
                background = ContextCompat.getDrawable(context, R.drawable.market_order_progress_full)
                inProgressView.visibility = View.INVISIBLE
            }
            else -> {
                //nothing to do
            }
        }
    }
}
