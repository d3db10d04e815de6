/*
 * Fills one product row's views from a ProductItem and keeps no state, so a recycled holder is
 * simply rewritten.
 */
package io.upnext.wms.ui.market.orderdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.vh_market_order_details_product_item.view.*

class MarketOrderDetailsProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ProductItem) {
        itemView.apply {
            productName.text = item.productName
            productPhoto.setImageURI(item.productPhotoUrl)
            productPrice.text = item.productPriceWithCurrency
            // The quantity is turned into text before it is shown.
            productQuantity.text = item.itemsQuantity.toString()
            toppingsList.text = item.toppingsText
        }
    }
}
