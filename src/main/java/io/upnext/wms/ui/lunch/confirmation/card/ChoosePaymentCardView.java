/*
 * Lets a payment-card screen be told which card was chosen.
 */
package io.upnext.wms.ui.lunch.confirmation.card;

import io.upnext.wms.data.model.card.Card;

@Deprecated
public interface ChoosePaymentCardView {

    void selectCard(Card card);
}
