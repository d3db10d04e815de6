/*
 * Callback run with the card whose row was tapped in the payment-card list.
 */
package io.upnext.wms.ui.lunch.confirmation.card;

import io.upnext.wms.data.model.card.Card;

@Deprecated
public interface OnCardPickedListener {

    void onCardPicked(Card card);

}
