/*
 * Holds a section header row; binding copies the item's section name into its sectionName text
 * view.
 */
package io.upnext.wms.ui.market.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.upnext.wms.R

class MarketSectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: OrderItem) {
        itemView.findViewById<TextView>(R.id.sectionName).text = item.sectionName
    }
}
