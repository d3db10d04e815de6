package io.upnext.wms.ui.market.orderdetails

// Product row in the order details list, view type 0.
data class ProductItem(
    val productName: String,
    val productDescription: String,
    val productPhotoUrl: String?,
    val productPrice: Double,
    val productPriceWithCurrency: String,
    val itemsQuantity: Int,
    val toppingsText: String
) : Item(0)
