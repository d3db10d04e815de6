package io.upnext.wms.data.model.card

/**
 * Response of "cards"; Gson leaves cards null if the key is missing.
 */
data class CreditCardsListResponse(
    val cards: List<CreditCard>
)
