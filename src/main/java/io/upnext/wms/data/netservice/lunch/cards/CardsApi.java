/*
 * Retrofit endpoint, marked deprecated, that fetches the cards list wrapped in one response
 * object.
 */
package io.upnext.wms.data.netservice.lunch.cards;

import io.reactivex.Observable;
import io.upnext.wms.data.model.card.CardsResponse;

import retrofit2.http.GET;

@Deprecated
public interface CardsApi {

    @GET("cards")
    Observable<CardsResponse> call();
}
