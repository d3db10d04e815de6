/*
 * Binds one market row by copying the name, address, background photo and logo from the
 * MarketItem. The row's open status decides whether it is clickable and how it is coloured. The
 * three text colours are resolved once per holder from its context and reused on every bind.
 */
package io.upnext.wms.ui.market.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import io.upnext.wms.R
import io.upnext.wms.data.model.market.OpenStatus

class MarketListItemViewHolder(
    itemView: View,
    private val clickListener: (MarketItem) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val context = itemView.context
    /**
     * Open rows use different colours for name and address, while closed rows share one disabled
     * colour for both.
     */
    private val openTitleFontColor = ContextCompat.getColor(context, R.color.dark_text_color)
    private val openAddressFontColor = ContextCompat.getColor(context, R.color.light_text_color)
    private val closedFontColor = ContextCompat.getColor(context, R.color.disable_text_color)

    /**
     * Every field is overwritten on each call, so nothing from the item previously shown in this
     * recycled view remains.
     */
    fun bind(item: MarketItem) {
        itemView.findViewById<TextView>(R.id.marketName).text = item.marketName
        itemView.findViewById<SimpleDraweeView>(R.id.marketPhoto).setImageURI(item.marketPhotoUrl)
        itemView.findViewById<SimpleDraweeView>(R.id.marketLogoPhoto).setImageURI(item.marketLogoPhotoUrl)
        itemView.findViewById<TextView>(R.id.marketAddress).text = item.marketAddress
        setOpenStatus(item)
    }

    private fun setOpenStatus(item: MarketItem) {
        // With a null status the row is shown as closed, so it does not keep what a previous item
        // left on this recycled view.
        item.openStatus.let { openStatus ->
            when (openStatus) {
                // Closed rows drop the click listener, so tapping them never opens the products
                // screen; each branch sets the same five properties so the two states fully
                // overwrite each other.
                OpenStatus.CLOSED,
                OpenStatus.CLOSED_ENTIRE_DAY,
                null -> {
                    itemView.findViewById<ConstraintLayout>(R.id.marketRoot).setOnClickListener(null)
                    itemView.findViewById<TextView>(R.id.closedLabel).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.arrow).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.marketName).setTextColor(closedFontColor)
                    itemView.findViewById<TextView>(R.id.marketAddress).setTextColor(closedFontColor)
                }
                OpenStatus.OPEN -> {
                    // The lambda captures this bind's item, so a tap reports the market currently
                    // bound to the row.
                    itemView.findViewById<ConstraintLayout>(R.id.marketRoot).setOnClickListener {
                        clickListener.invoke(item)
                    }
                    itemView.findViewById<TextView>(R.id.closedLabel).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.marketName).setTextColor(openTitleFontColor)
                    itemView.findViewById<TextView>(R.id.marketAddress).setTextColor(openAddressFontColor)
                }
            }
        }
    }

}
