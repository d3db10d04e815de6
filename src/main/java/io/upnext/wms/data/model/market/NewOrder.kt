/*
 * Describes a new order for Gson to write with snake_case JSON keys, with its items held in a map
 * of NewOrderItem values keyed by string.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

/**
 * stripeCardId defaults to null, and Gson leaves null fields out by default, so an order without a
 * card sends no stripe_card_id key.
 */
data class NewOrder(
    @SerializedName("customer_notes")
    val notes: String,
    @SerializedName("customer_id")
    val customerId: Long,
    @SerializedName("frontend_transaction_uuid")
    val transactionUuid: String,
    @SerializedName("shop_id")
    val shopId: Int,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("stripe_card_id")
    val stripeCardId: String? = null,
    @SerializedName("order_items")
    val items: Map<String, NewOrderItem>
)
