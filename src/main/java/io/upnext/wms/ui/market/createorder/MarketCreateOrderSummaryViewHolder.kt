/*
 * Shows the summary row's preformatted total price. Formatting and currency come entirely from the
 * SummaryItem it receives.
 */
package io.upnext.wms.ui.market.createorder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R

internal class MarketCreateOrderSummaryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: SummaryItem) {
        itemView.findViewById<TextView>(R.id.totalPrice).text = item.totalPriceWithCurrencySymbol
    }

}
