/*
 * Holds one stored card as listed in CardsResponse, mapping each snake_case JSON key to a
 * camelCase property through Gson's SerializedName.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null Kotlin type, and expiry month and year are kept as strings; Gson
 * fills fields reflectively, so a key missing from the JSON can still leave a property null.
 */
data class Card(
    @SerializedName("id")
    val id: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("customer")
    val customer: String,
    @SerializedName("cvc_check")
    val cvcCheck: String,
    @SerializedName("exp_month")
    val expMonth: String,
    @SerializedName("exp_year")
    val expYear: String,
    @SerializedName("funding")
    val funding: String,
    @SerializedName("last4")
    val last4: String,
    @SerializedName("last_used")
    val lastUsed: String,
    @SerializedName("used_at")
    val usedAt: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("owner_type")
    val ownerType: CardOwnerType,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("company_id")
    val companyId: String
)
