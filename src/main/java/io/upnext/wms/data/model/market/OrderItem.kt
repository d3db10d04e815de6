/*
 * Holds one line of an order as Gson parses it: name, quantity, net and gross prices with tax
 * value and rate, and the order and shop product it links to by id. The photo and additional_info
 * objects are nullable, so a line may lack either. The two price fields read the total_net_price
 * and total_gross_price keys.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

import java.util.Date

data class OrderItem(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:SerializedName("total_net_price")
    val netPrice: Double,
    @field:SerializedName("total_gross_price")
    val grossPrice: Double,
    @field:SerializedName("tax_value")
    val taxValue: Double,
    @field:SerializedName("tax_rate")
    val taxRate: Double,
    @field:SerializedName("shop_order_id")
    val shopOrderId: Int,
    @field:SerializedName("shop_product_id")
    val shopProductId: Int,
    @field:SerializedName("created_at")
    val createdAt: Date,
    @field:SerializedName("updated_at")
    val updatedAt: Date,
    @field:SerializedName("photo")
    val productPhoto: ProductPhoto?,
    @field:SerializedName("additional_info")
    val additionalInfo: OrderAdditionalInfoItem?
)
