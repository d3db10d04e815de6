/*
 * Holds the card list read from the JSON key cards.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class CardsResponse(
    @SerializedName("cards")
    val cards: List<Card>
)
