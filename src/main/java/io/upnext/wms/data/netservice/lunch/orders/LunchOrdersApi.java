/*
 * Retrofit endpoint that reads lunch orders with a GET on the same path that the create endpoint
 * posts to.
 */
package io.upnext.wms.data.netservice.lunch.orders;

import io.reactivex.Observable;
import io.upnext.wms.data.model.lunch.order.LunchOrdersResponse;

import retrofit2.http.GET;

public interface LunchOrdersApi {

    @GET("lunch_orders")
    Observable<LunchOrdersResponse> call();

}
