/*
 * Hosts the lunch orders screen. Dependencies are injected in onAttach, and onViewCreated looks up
 * the views and builds a controller around a thread-switching wrapper of the service. onResume and
 * onPause start and cancel the load. The controller reports back through the LunchOrdersView
 * methods, which switch between the list and the empty view, show or hide a loader in the
 * coordinator layout, open the unauthorized flow, or show a retry snackbar.
 */
package io.upnext.wms.ui.lunch.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.upnext.wms.R;
import io.upnext.wms.config.CafeConfig;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.data.model.lunch.LunchOrder;
import io.upnext.wms.data.netservice.lunch.orders.LunchOrdersService;
import io.upnext.wms.extension.SnackbarExtensionKt;
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity;
import io.upnext.wms.ui.core.adapter.BaseRecyclerViewAdapter;
import io.upnext.wms.util.CollectionUtils;
import io.upnext.wms.util.DateFormatter;
import io.upnext.wms.util.LoaderUtil;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class LunchOrdersFragment extends Fragment implements LunchOrdersView {

    @Inject
    LunchOrdersService lunchOrdersService;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    DateTimeConfig dateTimeConfig;
    @Inject
    CafeConfig cafeConfig;

    private LunchOrdersController controller;

    private RecyclerView ordersView;

    private View emptyView;
    private CoordinatorLayout coordinatorLayout;

    public static Fragment getInstance() {
        return new LunchOrdersFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before onViewCreated wraps
        // lunchOrdersService and before showOrders passes the formatter and configs on.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lunch_orders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() here returns the same view passed in as the parameter, because onCreateView
        // has already returned it.
        coordinatorLayout = getView().findViewById(R.id.lunch_orders_coordinator);
        emptyView = getView().findViewById(R.id.lunch_orders_empty_view);

        ordersView = (RecyclerView) view.findViewById(R.id.lunch_orders_container);
        ordersView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // A new controller is built for each created view; onResume and onPause call it without a
        // null check, so they depend on onViewCreated having run first.
        controller = new LunchOrdersController(createLunchOrdersService(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onViewResumed();
    }

    @Override
    public void showLoader() {
        LoaderUtil.showLoader(coordinatorLayout);
    }

    @Override
    public void hideLoader() {
        LoaderUtil.hideLoader(coordinatorLayout);
    }

    @Override
    public void showOrders(List<LunchOrder> orders) {
        ordersView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // Every delivery builds a fresh adapter, wrapping each order in its own OrderItemAdapter,
        // and this replaces the previous list completely rather than updating it.
        ordersView.setAdapter(new BaseRecyclerViewAdapter(CollectionUtils.map(orders, lunchOrder -> new OrderItemAdapter(lunchOrder, dateFormatter, dateTimeConfig, cafeConfig))));
    }

    @Override
    public void showEmptyState() {
        ordersView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // The snackbar action calls refresh(), so tapping it reruns the same load through the
        // controller.
        SnackbarExtensionKt.showSnackbarGenericFailure(coordinatorLayout, v -> refresh());
    }

    @Override
    public void refresh() {
        // The guard covers a refresh that arrives before onViewCreated has created the controller.
        if (controller != null) {
            controller.onRefresh();
        }
    }

    @Override
    public void handleUnauthorizedError() {
        OnUnauthorizedErrorActivity.start(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the controller's subscriptions here means a response that arrives after the
        // pause is dropped. The next onResume loads again.
        controller.onViewPaused();
    }

    @Override
    public void onDestroyView() {
        // The list view reference is released with the view hierarchy; the next onViewCreated
        // looks it up again.
        ordersView = null;

        super.onDestroyView();
    }

    private LunchOrdersService createLunchOrdersService() {
        // The injected service is wrapped so that the network work runs on the io scheduler and
        // the results arrive on the main thread. This is what lets the controller's callbacks
        // touch views directly.
        return () -> lunchOrdersService.call()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
