package io.upnext.wms.ui.market.orderdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.vh_market_order_details_summary_item.view.*

class MarketOrderDetailsSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind (item: SummaryItem) {
        itemView.apply {
            totalPrice.text = item.totalPriceWithCurrency

            // Blank or null notes hide the icon and text; a non-blank value fills the text and
            // shows both.
            if (item.notes.isNullOrBlank()) {
                notesIcon.visibility = View.GONE
                notes.visibility = View.GONE
            } else {
                notesIcon.visibility = View.VISIBLE
                notes.visibility = View.VISIBLE
                notes.text = item.notes
            }
        }
    }

}
