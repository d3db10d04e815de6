/*
 * Callbacks the controller uses to drive the lunch orders screen; refresh, which the fragment also
 * implements, comes from RefreshableView.
 */
package io.upnext.wms.ui.lunch.orders;

import io.upnext.wms.data.model.lunch.LunchOrder;
import io.upnext.wms.util.view.RefreshableView;

import java.util.List;

@Deprecated
public interface LunchOrdersView extends RefreshableView {

    void showLoader();

    void hideLoader();

    void showOrders(List<LunchOrder> lunchOrders);

    void showEmptyState();

    void showError();

    void handleUnauthorizedError();
}
