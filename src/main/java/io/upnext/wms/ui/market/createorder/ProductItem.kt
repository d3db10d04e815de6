/*
 * Describes one product line in the order, with net and gross prices and preformatted price text;
 * availability, quantity, toppings, configuration and total text can change in place.
 */
package io.upnext.wms.ui.market.createorder

import io.upnext.wms.ui.market.productdetails.ProductDetailsConfiguration

data class ProductItem(
    var isAvailable: Boolean = true,
    val productId: Int,
    val productName: String,
    val productDescription: String,
    val productPhotoUrl: String?,
    val productNetPrice: Double,
    val productGrossPrice: Double,
    val productGrossPriceWithCurrencySymbol: String,
    val taxRate: Double,
    var itemsQuantity: Int,
    val productCategory: String,
    var toppingsText: String,
    var productConfiguration: ProductDetailsConfiguration,
    var totalItemPrice: String
) : Item(0)
