package io.upnext.wms.data.model.card

/**
 * Response of "cards/available": whether the user can pay with a stored card. A missing key reads
 * as false.
 */
data class CreditCardsAvailableResponse(
    val available: Boolean
)
