/*
 * Binds the unavailable-products banner row, setting its description text only when the item
 * carries one.
 */
package io.upnext.wms.ui.market.createorder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R

internal class MarketCreateOrderUnAvailableViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    fun bind(item: UnAvailableItem) {
        // A null or empty description leaves the text view as it was, including any text left over
        // from a recycled holder.
        if (!item.infoDescription.isNullOrEmpty())
            itemView.findViewById<TextView>(R.id.infoDescription).text = item.infoDescription
    }

}
