/*
 * Declares Retrofit endpoints for the card list and card availability, each returned as an RxJava
 * Observable.
 */
package io.upnext.wms.data.repository.card

import io.reactivex.Observable
import io.upnext.wms.data.model.card.CreditCardsAvailableResponse
import io.upnext.wms.data.model.card.CreditCardsListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CreditCardApi {

    @GET("cards")
    fun downloadCards(): Observable<CreditCardsListResponse>

    /**
     * Sends the given card type as the card_type query parameter.
     */
    @GET("cards/available")
    fun checkIfCardsAvailable(@Query("card_type") cardType: String): Observable<CreditCardsAvailableResponse>
}
