/*
 * Declares the Retrofit endpoint that posts a lunch order request body and reports only whether
 * the post succeeded or failed.
 */
package io.upnext.wms.data.netservice.lunch;

import io.reactivex.Completable;
import io.upnext.wms.data.model.lunch.CreateLunchOrderRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreateLunchOrderApi {

    @POST("lunch_orders")
    Completable call(@Body CreateLunchOrderRequest request);

}
