/*
 * Callbacks that a confirm-lunch-order screen implements so its logic can show the order, toggle a
 * progress bar, list or show payment cards, and report success, unauthorized access, or an order
 * or card-loading error.
 */
package io.upnext.wms.ui.lunch.confirmation;

import io.upnext.wms.data.model.card.Card;
import io.upnext.wms.data.model.lunch.CreateLunchOrder;

import java.util.List;

@Deprecated
public interface ConfirmLunchOrderView {
    
    void initViews(CreateLunchOrder createLunchOrder);

    void showProgressbar();

    void hideProgressbar();

    void showCardsScreen(List<Card> cards);

    void handleUnauthorizedError();

    void showNoCardsAvailable();

    void handleOrderSuccessful();

    void showCreateOrderError();

    void showCardsLoadingError();

    void showCard(Card card);
}
