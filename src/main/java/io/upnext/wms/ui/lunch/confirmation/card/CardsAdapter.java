/*
 * Builds a recycler adapter for a list of cards. It wraps each card, in list order, in its own
 * CardItemAdapter, and every wrapper shares the one pick listener. The resulting list is passed to
 * the base adapter.
 */
package io.upnext.wms.ui.lunch.confirmation.card;

import io.upnext.wms.data.model.card.Card;
import io.upnext.wms.ui.core.adapter.BaseRecyclerViewAdapter;
import io.upnext.wms.ui.core.adapter.ItemAdapter;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

@Deprecated
public class CardsAdapter extends BaseRecyclerViewAdapter {

    public CardsAdapter(List<Card> cards, OnCardPickedListener onCardPickedListener) {
        super(cardsToAdapters(cards, onCardPickedListener));
    }

    /**
     * Must be static because it runs inside the super call, before the instance can be used.
     */
    private static List<ItemAdapter> cardsToAdapters(List<Card> cards, OnCardPickedListener onCardPickedListener) {
        return CollectionUtils.map(cards, card -> new CardItemAdapter(card, onCardPickedListener));
    }

}
