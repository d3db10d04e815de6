/*
 * Exposes card data through the injected CreditCardApi, unwrapping the list response down to its
 * cards.
 */
package io.upnext.wms.data.repository.card

import io.reactivex.Observable
import io.upnext.wms.data.model.card.CreditCard
import io.upnext.wms.data.model.card.CreditCardsAvailableResponse
import javax.inject.Inject

class CreditCardRepository @Inject constructor(private val cardApi: CreditCardApi) {

    fun getCards(): Observable<List<CreditCard>> = cardApi.downloadCards().map { it.cards }

    /**
     * Always asks with the card type "any", so callers cannot filter by type.
     */
    fun checkIfCardsAvailable(): Observable<CreditCardsAvailableResponse> = cardApi.checkIfCardsAvailable("any")
}
