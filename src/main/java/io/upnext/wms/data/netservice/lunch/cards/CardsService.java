/*
 * Deprecated contract for emitting the available cards as domain objects.
 */
package io.upnext.wms.data.netservice.lunch.cards;

import io.reactivex.Observable;
import io.upnext.wms.data.model.card.Card;

import java.util.List;

@Deprecated
public interface CardsService {
    Observable<List<Card>> call();
}
