/*
 * Loads lunch orders from the service each time the view resumes or asks for a refresh, and routes
 * the result back to the view. The loader is shown on subscribe and hidden on either outcome,
 * followed by the order list, the empty state, unauthorized handling, or a generic error. Every
 * subscription goes into one CompositeDisposable, which onViewPaused clears so that no callback
 * reaches the view after a pause.
 */
package io.upnext.wms.ui.lunch.orders;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.upnext.wms.data.model.lunch.LunchOrder;
import io.upnext.wms.data.netservice.WmsException;
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersService;

import java.util.List;

@Deprecated
public final class LunchOrdersController {

    private final LunchOrdersService lunchOrdersService;
    private final LunchOrdersView lunchOrdersView;

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a later resume
     * can add new ones; dispose() would make it reject any later add.
     */
    private CompositeDisposable subscriptionList = new CompositeDisposable();

    public LunchOrdersController(LunchOrdersService lunchOrdersService, LunchOrdersView lunchOrdersView) {
        this.lunchOrdersService = lunchOrdersService;
        this.lunchOrdersView = lunchOrdersView;
    }

    public void onViewResumed() {
        makeCall();
    }

    public void onRefresh() {
        makeCall();
    }

    /**
     * Each call adds a new subscription, so a refresh while a load is pending leaves both active
     * until the next pause.
     */
    private void makeCall() {
        Disposable orders = lunchOrdersService.call()
            .doOnSubscribe(subscription -> lunchOrdersView.showLoader())
            .subscribe(this::showOrders, this::onError);

        subscriptionList.add(orders);
    }

    private void showOrders(List<LunchOrder> orders) {
        lunchOrdersView.hideLoader();
        if (orders.isEmpty()) {
            lunchOrdersView.showEmptyState();
        } else {
            lunchOrdersView.showOrders(orders);
        }
    }

    private void onError(Throwable throwable) {
        lunchOrdersView.hideLoader();
        if (WmsException.isUnauthorized(throwable)) {
            lunchOrdersView.handleUnauthorizedError();
        } else {
            lunchOrdersView.showError();
        }
    }

    public void onViewPaused() {
        subscriptionList.clear();
    }
}
