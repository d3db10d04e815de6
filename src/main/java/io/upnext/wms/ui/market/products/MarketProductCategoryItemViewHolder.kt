/*
 * Binds a CategoryItem's name into the categoryName text view. The adapter creates this holder for
 * CATEGORY_ITEM rows, and it sets no click handling.
 */
package io.upnext.wms.ui.market.products

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R

class MarketProductCategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: CategoryItem) {
        itemView.findViewById<TextView>(R.id.categoryName).text = item.category
    }
}
