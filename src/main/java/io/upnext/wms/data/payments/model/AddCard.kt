/*
 * Card to add: a payment method id and owner type, sent as JSON through Gson.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class AddCard(
    @SerializedName("payment_method")
    val paymentMethodId: String,
    @SerializedName("owner_type")
    val ownerType: CardOwnerType
)
