/*
 * Fills one product row of the create-order list from a ProductItem: name, photo, formatted line
 * price, quantity and toppings text. It also marks unavailable products and forwards row clicks to
 * the owning list's callback.
 */
package io.upnext.wms.ui.market.createorder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import io.upnext.wms.R
import io.upnext.wms.extension.setSafeOnClickListener

internal class MarketCreateOrderProductViewHolder(
    itemView: View,
    val onClickListener: (ProductItem) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ProductItem) {
        // INVISIBLE rather than GONE keeps the label's space in the layout, so available and
        // unavailable rows keep the same size.
        itemView.findViewById<TextView>(R.id.inactive_tw).visibility = if (item.isAvailable) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        itemView.findViewById<TextView>(R.id.productName).text = item.productName
        itemView.findViewById<SimpleDraweeView>(R.id.productPhoto).setImageURI(item.productPhotoUrl)
        itemView.findViewById<TextView>(R.id.productPrice).text = item.totalItemPrice
        itemView.findViewById<TextView>(R.id.productQuantity).text = item.itemsQuantity.toString()
        itemView.findViewById<TextView>(R.id.toppingsList).text = item.toppingsText

        // The listener is set on each bind, so a recycled holder always reports the item it was
        // bound to last.
        itemView.setSafeOnClickListener {
            onClickListener(item)
        }
    }

}
