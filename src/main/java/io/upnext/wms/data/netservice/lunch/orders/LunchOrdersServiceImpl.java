/*
 * Loads lunch orders and converts each order from the API into a domain order. Along the way, the
 * server's free-text status is collapsed into three states.
 */
package io.upnext.wms.data.netservice.lunch.orders;

import io.reactivex.Observable;
import io.upnext.wms.data.model.lunch.LunchOrder;
import io.upnext.wms.data.model.lunch.LunchStatus;
import io.upnext.wms.data.model.lunch.order.LunchOrderFromApi;
import io.upnext.wms.data.model.lunch.order.LunchOrderItemFromApi;
import io.upnext.wms.util.CollectionUtils;

import java.util.List;

public class LunchOrdersServiceImpl implements LunchOrdersService {

    private final LunchOrdersApi ordersApi;

    public LunchOrdersServiceImpl(LunchOrdersApi ordersApi) {
        this.ordersApi = ordersApi;
    }

    @Override
    public Observable<List<LunchOrder>> call() {
        return ordersApi.call()
                .map(lunchOrdersResponse -> CollectionUtils.map(
                        lunchOrdersResponse.getLunchOrders(),
                        this::mapToLunchOrder
                ));
    }

    /**
     * Order number, time, total cost and tax are copied straight across. Only the status and the
     * items are converted, and each item goes through its own mapper.
     */
    private LunchOrder mapToLunchOrder(LunchOrderFromApi lunchOrderFromApi) {
        return new LunchOrder(
                mapToStatus(lunchOrderFromApi.getStatus()),
                lunchOrderFromApi.getOrderNumber(),
                lunchOrderFromApi.getOrderTime(),
                CollectionUtils.map(lunchOrderFromApi.getLunchOrderItems(), LunchOrderItemFromApi::toLunchOrderItem),
                lunchOrderFromApi.getTotalCost(),
                lunchOrderFromApi.getTotalTax()
        );
    }

    /**
     * Matching is exact and case-sensitive. "pending" or "accepted" give PENDING, and "ready"
     * gives SUCCESS. Anything else gives ERROR, including null, "Ready" or an unrecognised status
     * such as "cancelled".
     */
    private LunchStatus mapToStatus(String s) {
        if ("pending".equals(s) || "accepted".equals(s)) {
            return LunchStatus.PENDING;
        } else if ("ready".equals(s)) {
            return LunchStatus.SUCCESS;
        } else {
            return LunchStatus.ERROR;
        }
    }

}
