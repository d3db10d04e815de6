/*
 * Binds an AvailableItem's Spanned text into the infoDescription view so its formatting spans
 * survive. The adapter creates this holder for AVAILABLE_ITEM rows.
 */
package io.upnext.wms.ui.market.products

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R

class MarketProductAvailbaleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: AvailableItem) {
        itemView.findViewById<TextView>(R.id.infoDescription).text = item.infoDescription
    }
}
