/*
 * Fetches cards from the deprecated endpoint and converts each card from the API into a domain
 * card.
 */
package io.upnext.wms.data.netservice.lunch.cards;

import io.reactivex.Observable;
import io.upnext.wms.data.model.card.Card;
import io.upnext.wms.data.model.card.CardFromApi;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

@Deprecated
public class CardsServiceImpl implements CardsService {

    private CardsApi api;

    public CardsServiceImpl(CardsApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<Card>> call() {
        // Each emitted response becomes exactly one list, and errors from the endpoint pass
        // through untouched.
        return api.call()
                .map(cardsResponse -> CollectionUtils.map(cardsResponse.getCards(), CardFromApi::toCard));
    }

}
