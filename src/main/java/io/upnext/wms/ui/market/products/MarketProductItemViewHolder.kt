/*
 * Renders one product row and decides which part of the row reacts to taps, using the item's
 * availability and the adapter-wide cardsAvailable flag. The adapter creates each holder with one
 * shared MarketProductItemOnClickListener and calls bind every time the holder is reused. Because
 * RecyclerView recycles holders, bind sets each visibility, alpha, clickable flag and listener
 * explicitly rather than relying on layout defaults. A tap on the add button and a tap on the
 * whole row both end in the same addButtonClick callback with the bound item.
 */
package io.upnext.wms.ui.market.products

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import io.upnext.wms.R
import io.upnext.wms.extension.setSafeOnClickListener

class MarketProductItemViewHolder(
        itemView: View,
        private val listener: MarketProductItemOnClickListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * There are four cases. Available with cards: the add button is opaque and live, and the row
     * ignores taps. Available without cards: the button is dimmed to 0.3 and inert. Unavailable:
     * the button is dimmed, and the whole row becomes the tap target only when cards exist.
     */
    fun bind(item: ProductItem, cardsAvailable: Boolean) {
        val isItemAvailable = item.isAvailable

        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so the row size
        // stays the same for available and unavailable items.
        itemView.findViewById<View>(R.id.inactive_vw).visibility = if (isItemAvailable) View.INVISIBLE else View.VISIBLE

        val productPhotoUrl = item.productPhotoUrl
        // A null, empty or whitespace-only URL hides the image view instead of loading anything.
        when (productPhotoUrl.isNullOrBlank()) {
            true -> {
                itemView.findViewById<SimpleDraweeView>(R.id.productPhoto).visibility = View.GONE
            }
            else -> {
                itemView.findViewById<SimpleDraweeView>(R.id.productPhoto).visibility = View.VISIBLE
                itemView.findViewById<SimpleDraweeView>(R.id.productPhoto).setImageURI(productPhotoUrl)
            }
        }

        itemView.findViewById<TextView>(R.id.productName).text = item.productName
        itemView.findViewById<TextView>(R.id.productPrice).text = item.productGrossPriceWithCurrencySymbol

        when (item.productDescription.isNotEmpty()) {
            true -> {
                itemView.findViewById<TextView>(R.id.productDescription).text = item.productDescription
                itemView.findViewById<TextView>(R.id.productDescription).visibility = View.VISIBLE
            }
            else -> {
                itemView.findViewById<TextView>(R.id.productDescription).visibility = View.GONE
            }
        }


        when (isItemAvailable) {
            true -> {
                when (cardsAvailable) {
                    true -> {
                        itemView.findViewById<AppCompatImageView>(R.id.addProductButton).apply {
                            alpha = 1f
                            isClickable = true
                        }
                        itemView.findViewById<FrameLayout>(R.id.productLineItem).isClickable = false

                        itemView.findViewById<AppCompatImageView>(R.id.addProductButton).setSafeOnClickListener { listener.addButtonClick(item) }
                    }
                    false -> {
                        // setOnClickListener makes a view clickable even when it is given null, so
                        // isClickable = false must come after that call.
                        itemView.findViewById<AppCompatImageView>(R.id.addProductButton).setOnClickListener(null)
                        itemView.findViewById<AppCompatImageView>(R.id.addProductButton).alpha = 0.3f
                        itemView.findViewById<AppCompatImageView>(R.id.addProductButton).isClickable = false
                        itemView.findViewById<FrameLayout>(R.id.productLineItem).isClickable = false
                    }
                }
            }
            else -> {
                itemView.findViewById<AppCompatImageView>(R.id.addProductButton).setOnClickListener(null)
                itemView.findViewById<AppCompatImageView>(R.id.addProductButton).alpha = 0.3f
                itemView.findViewById<AppCompatImageView>(R.id.addProductButton).isClickable = false

                // Without cards, productLineItem drops any clickable state and listener it had
                // from an earlier bind.
                when (cardsAvailable) {
                    true -> {
                        itemView.findViewById<FrameLayout>(R.id.productLineItem).isClickable = true
                        itemView.findViewById<FrameLayout>(R.id.productLineItem).setSafeOnClickListener { listener.addButtonClick(item) }
                    }
                    false -> {
                        itemView.findViewById<FrameLayout>(R.id.productLineItem).setOnClickListener(null)
                        itemView.findViewById<FrameLayout>(R.id.productLineItem).isClickable = false
                    }
                }
            }
        }
    }

    /**
     * One callback serves both tap targets and receives the bound ProductItem.
     */
    interface MarketProductItemOnClickListener {
        fun addButtonClick(item: ProductItem)
    }
}
