package io.upnext.wms.ui.market.productdetails

import android.view.View
import io.upnext.wms.ui.market.MarketCreateOrderAddProductEvent
import io.upnext.wms.ui.market.MarketCreateOrderGoToCart
import io.upnext.wms.ui.market.MarketCreateOrderUpgradeFromCart

/**
 * "Add to cart" / "Update cart" of the product details sheet: posts the configured product on the
 * bus and closes the sheet. Nothing happens while a topping group is invalid (the group shows it).
 */
class AddToCartClickListener(private val fragment: MarketProductDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null result means a topping group is invalid, and the click is ignored.
        val configuration = fragment.getSelectedToppings() ?: return
        // With no arguments or no edit_mode flag, the product is added rather than updated.
        val editMode = fragment.arguments?.getBoolean("edit_mode") ?: false
        val bus = fragment.bus
        if (editMode) {
            bus.post(MarketCreateOrderUpgradeFromCart(configuration))
            fragment.dismiss()
        } else {
            bus.post(MarketCreateOrderAddProductEvent(configuration))
            // The context is taken before dismiss(), while the fragment is still attached, and is
            // then used to build the confirmation dialog.
            val context = fragment.requireContext()
            fragment.dismiss()
            MarketProductDetailsAddDialog(context, { bus.post(MarketCreateOrderGoToCart()) }, {}).showDialog()
        }
    }
}
