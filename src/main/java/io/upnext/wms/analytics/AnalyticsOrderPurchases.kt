/*
 * Holds an order and its lines for purchase logging; the body properties are left out of the
 * data-class equals and copy.
 */
package io.upnext.wms.analytics

import io.upnext.wms.data.model.market.NewOrder
import io.upnext.wms.ui.market.createorder.ProductItem

data class AnalyticsOrderPurchases(
        val order: NewOrder,
        val products: ArrayList<ProductItem>
) {
    var shopName: String = ""
    var currencyCode: String = "USD"
}
