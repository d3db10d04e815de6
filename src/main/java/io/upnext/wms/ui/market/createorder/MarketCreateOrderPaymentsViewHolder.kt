/*
 * Binds the payments row of the create-order list to the shared PaymentsSelectorView. While the
 * item is loading it shows only the loader. Otherwise it hides the loader and passes on any cards.
 */
package io.upnext.wms.ui.market.createorder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.upnext.wms.R
import io.upnext.wms.ui.common.widget.PaymentsSelectorView

internal class MarketCreateOrderPaymentsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: PaymentsItem) {
        // The loading and loaded states are exclusive: a loading item never sets cards, even if
        // its card list is not empty.
        if (item.isLoading) {
            itemView.findViewById<PaymentsSelectorView>(R.id.paymentsItem).showLoader()
        } else {
            itemView.findViewById<PaymentsSelectorView>(R.id.paymentsItem).hideLoader()

            // An empty card list leaves whatever cards the view already holds, because
            // setCreditCards is not called at all.
            if (item.cards.isNotEmpty()) {
                itemView.findViewById<PaymentsSelectorView>(R.id.paymentsItem).setCreditCards(item.cards)
            }
        }
    }

}
