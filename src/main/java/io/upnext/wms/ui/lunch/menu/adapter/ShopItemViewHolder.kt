/*
 * Binds one product row by filling in its name, price, quantity, optional photo and description,
 * then wiring the add and remove buttons. Each button reads the current count from the quantity
 * view, changes it by one, and writes it to both the model and the view. It then passes the model
 * to ShopItemClickListener.
 */
package io.upnext.wms.ui.lunch.menu.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import io.upnext.wms.R
import java.math.RoundingMode

@Deprecated("")
class ShopItemViewHolder(itemView: View, val listener: ShopItemClickListener) : RecyclerView.ViewHolder(itemView) {

    fun populateView(item: ShopItemDetailsViewModel) {
        itemView.findViewById<TextView>(R.id.productName).text = item.name
        // setScale(2) rounds half up if the price has more than two decimals; 4.5
        // shows as 4.50.
        itemView.findViewById<TextView>(R.id.productPrice).text = item.currencySymbol + item.price.setScale(2, RoundingMode.HALF_UP).toString()
        itemView.findViewById<TextView>(R.id.quantity).text = item.quantity.toString()

        // Visibility is set in both branches because a recycled holder may still carry the state
        // of an earlier row.
        if (item.photoUrl == null) {
            itemView.findViewById<SimpleDraweeView>(R.id.itemPhoto).visibility = View.GONE
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.itemPhoto).setImageURI(item.photoUrl)
            itemView.findViewById<SimpleDraweeView>(R.id.itemPhoto).visibility = View.VISIBLE
        }

        if (item.description == null) {
            itemView.findViewById<TextView>(R.id.productDescription).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.productDescription).text = item.description
            itemView.findViewById<TextView>(R.id.productDescription).visibility = View.VISIBLE
        }

        // The count comes from the TextView, not the model, and toInt throws if that text is not a
        // whole number.
        itemView.findViewById<ImageView>(R.id.addButton).setOnClickListener {
            var quantity = itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt()
            if (quantity >= 0) {
                item.quantity = ++quantity
                itemView.findViewById<TextView>(R.id.quantity).text = quantity.toString()
                listener.quantityChange(item)
            }
        }

        // The check stops the count at zero: from 1 it drops to 0, while at 0 nothing changes and
        // no callback fires.
        itemView.findViewById<ImageView>(R.id.takeOffButton).setOnClickListener {
            var quantity = itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt()
            if (quantity >= 1) {
                item.quantity = --quantity
                itemView.findViewById<TextView>(R.id.quantity).text = quantity.toString()
                listener.quantityChange(item)
            }
        }
    }
}
