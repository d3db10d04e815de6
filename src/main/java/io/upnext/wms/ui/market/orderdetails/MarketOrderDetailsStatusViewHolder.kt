/*
 * Binds the status row: title, description and progress come from the StatusItem, plus an optional
 * waiting-time countdown. The remaining minutes are measured against the clock at bind time. The
 * number on screen changes only when the row is bound again.
 */
package io.upnext.wms.ui.market.orderdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R
import io.upnext.wms.data.model.market.OrderStatus
import io.upnext.wms.extension.fromHtml
import io.upnext.wms.util.DateUtil
import kotlinx.android.synthetic.main.vh_market_order_details_status_item_waiting_time.view.*
import java.util.Calendar
import java.util.Date

class MarketOrderDetailsStatusViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind (item: StatusItem) {
        itemView.apply {

            statusTitle.text = item.statusTitle
            statusDescription.text = item.statusDescription
            orderProgressBar.setProgressByStatus(item.status)

            // The countdown shows only for restaurant orders that are new or in preparation and
            // have a positive waiting time and an order date.
            val isWaitingTimeInfoActive = !(item.statusWaitingTimeMinutes == null || item.statusWaitingTimeMinutes <= 0) &&
                    item.orderShopCategory == "restaurant" && item.orderDate != null &&
                    (item.status == OrderStatus.NEW_ORDER || item.status == OrderStatus.IN_PREPARATION)

            // GONE, not INVISIBLE, so the hidden block takes no space. It is set on every bind
            // because a recycled holder may have shown it before.
            waitingTimeLl.visibility = if (isWaitingTimeInfoActive) View.VISIBLE else View.GONE

            if (isWaitingTimeInfoActive) {
                // The due time is the order date plus the waiting minutes. For example, an order
                // placed at 12:00 with 30 minutes is due at 12:30.
                val calendar = Calendar.getInstance()
                calendar.time = item.orderDate
                calendar.add(Calendar.MINUTE, item.statusWaitingTimeMinutes ?: 0)
                val newTime = calendar.time
                val remainingTime = getDifferenceInMinutes(newTime)

                // At 12:10:30 the gap is 19.5 minutes, which rounds up to 20. Once 12:30 passes,
                // the result is 0 or less and the over message shows instead.
                if (remainingTime > 0L) {
                    val preparationTimeStatusText = context.getString(R.string.market_order_details_waiting_time_label, remainingTime)
                    infoDescription.text = fromHtml(preparationTimeStatusText)
                } else {
                    infoDescription.text = fromHtml(context.getString(R.string.market_order_details_waiting_time_is_over))
                }
            }
        }
    }

    // Minutes from now until the given date, rounded up
    private fun getDifferenceInMinutes(date: Date) : Long {
        return Math.ceil((date.time - DateUtil.now()).toDouble() / (60 * 1000)).toLong()
    }
}
