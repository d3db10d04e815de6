/*
 * Contract for submitting a lunch order made of a list of items and an optional card. It completes
 * without returning a value.
 */
package io.upnext.wms.data.netservice.lunch;

import io.reactivex.Completable;
import io.upnext.wms.data.model.card.Card;
import io.upnext.wms.data.model.lunch.LunchOrderItem;

import java.util.List;

public interface CreateLunchOrderService {

    Completable call(Card card, List<LunchOrderItem> orderItems);

}
