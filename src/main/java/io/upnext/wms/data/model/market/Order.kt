/*
 * Holds one shop order as Gson reads it from JSON, binding each field to a snake_case key through
 * its SerializedName annotation. Its state comes from OrderStatus and its lines from OrderItem.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Three properties take different names from their keys: customer_notes becomes notes, shop
 * becomes market, and order_items becomes items.
 */
data class Order(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("customer_notes") val notes: String,
    @field:SerializedName("frontend_transaction_uuid") val transactionUuid: String,
    @field:SerializedName("number_of_items") val numberOfItems: Int,
    @field:SerializedName("payment_type") val paymentType: String,
    @field:SerializedName("order_number") val orderNumber: Int,
    @field:SerializedName("status") val status: OrderStatus,
    @field:SerializedName("net_price") val netPrice: Double,
    @field:SerializedName("gross_price") val grossPrice: Double,
    @field:SerializedName("tax_value") val taxValue: Double,
    @field:SerializedName("ordered_at") val orderedAt: Date,
    @field:SerializedName("shop") val market: Market,
    @field:SerializedName("order_items") val items: List<OrderItem>
)
