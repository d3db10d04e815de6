package io.upnext.wms.data.model.card

/**
 * Lunch "cards" response; Gson leaves cards null if the key is missing.
 */
data class CardsResponse(
    val cards: List<CardFromApi>
)
