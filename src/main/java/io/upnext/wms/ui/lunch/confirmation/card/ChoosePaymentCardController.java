/*
 * Passes a card picked in the list straight to the view's selectCard and does nothing else with
 * it.
 */
package io.upnext.wms.ui.lunch.confirmation.card;

import io.upnext.wms.data.model.card.Card;

@Deprecated
public class ChoosePaymentCardController implements OnCardPickedListener {
    private ChoosePaymentCardView view;

    public ChoosePaymentCardController(ChoosePaymentCardView choosePaymentCardView) {
        this.view = choosePaymentCardView;
    }

    @Override
    public void onCardPicked(Card card) {
        view.selectCard(card);
    }
}
