/*
 * Fills a RecyclerView row's description text with a waiting-time string built from a string
 * resource and passed through fromHtml.
 */
package io.upnext.wms.ui.market.createorder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R
import io.upnext.wms.extension.fromHtml

class MarketCreateOrderWaitingTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: WaitingTimeItem) {
        // A null waiting time skips the whole update.
        item.waitingTimeItem?.also {
            val description = itemView.context.getString(R.string.market_order_waiting_time_label, it).fromHtml()
            itemView.findViewById<TextView>(R.id.infoDescription).text = description
        }
    }
}
