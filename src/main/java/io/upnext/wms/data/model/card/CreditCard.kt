package io.upnext.wms.data.model.card

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Stored payment card of the "cards" response as used by the marketplace; usedAt is null for a
 * card never used.
 */
data class CreditCard(
    val id: String,
    val brand: String,
    @SerializedName("last4")
    val lastFourDigits: String,
    val ownerType: OwnerType,
    val usedAt: Date?
)
