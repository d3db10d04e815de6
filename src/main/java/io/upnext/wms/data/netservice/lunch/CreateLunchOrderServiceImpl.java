/*
 * Turns a card and a list of order items into a create-order request and sends it through the
 * injected endpoint. It returns the endpoint's Completable unchanged, so network errors reach the
 * caller as they are.
 */
package io.upnext.wms.data.netservice.lunch;

import io.reactivex.Completable;
import io.upnext.wms.data.model.card.Card;
import io.upnext.wms.data.model.lunch.CreateLunchOrderRequest;
import io.upnext.wms.data.model.lunch.LunchOrderItem;
import io.upnext.wms.data.model.lunch.LunchOrderItemFromApi;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

public class CreateLunchOrderServiceImpl implements CreateLunchOrderService {

    private CreateLunchOrderApi api;

    public CreateLunchOrderServiceImpl(CreateLunchOrderApi api) {
        this.api = api;
    }

    @Override
    public Completable call(Card card, List<LunchOrderItem> orderItems) {
        // A null card is allowed: the request then carries null for both the card id and the card
        // type. The items are mapped exactly as in the card branch.
        if (card == null) {
            return api.call(new CreateLunchOrderRequest(
                    null,
                    null,
                    CollectionUtils.map(orderItems, LunchOrderItemFromApi::fromLunchOrderItem)));
        } else {
            return api.call(new CreateLunchOrderRequest(
                    card.getId(),
                    card.getType(),
                    CollectionUtils.map(orderItems, LunchOrderItemFromApi::fromLunchOrderItem)));
        }
    }

}
