/*
 * Declares Retrofit endpoints for shops and shop orders. They list shops by location, load one
 * shop's details, place an order from a request body, and read orders by status, as a paged
 * history or by id.
 */
package io.upnext.wms.data.repository.market

import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.data.model.market.MarketDetailsResponse
import io.upnext.wms.data.model.market.MarketHistoryOrdersListResponse
import io.upnext.wms.data.model.market.MarketListResponse
import io.upnext.wms.data.model.market.MarketOrderRequest
import io.upnext.wms.data.model.market.MarketOrderResponse
import io.upnext.wms.data.model.market.MarketOrdersListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketApi {
    @GET("shops")
    fun downloadMarketList(@Query("location_ids") locationIds: List<Int>): Observable<MarketListResponse>

    /**
     * Callers that omit include_closed_product_categories send true; they must pass false
     * explicitly to change it.
     */
    @GET("shops/{marketId}")
    fun downloadProductsList(
        @Path("marketId") marketId: Int,
        @Query("include_closed_product_categories") includeClosedProductCategories: Boolean = true
    ): Observable<MarketDetailsResponse>

    /**
     * The order goes out as the request body; Completable reports only success or failure, with no
     * response body.
     */
    @POST("shop_orders")
    fun sendOrder(@Body orderRequest: MarketOrderRequest): Completable

    /**
     * status is a plain string, and MarketRepository passes "in_progress" here and "processed" to
     * the history endpoint.
     */
    @GET("shop_orders")
    fun downloadOrderList(@Query("status") status: String): Observable<MarketOrdersListResponse>

    @GET("shop_orders/history")
    fun downloadHistoryOrderList(
        @Query("status") status: String,
        @Query("page") page: Int
    ): Observable<MarketHistoryOrdersListResponse>

    @GET("shop_orders/{orderId}")
    fun downloadOrderById(@Path("orderId") orderId: Int): Observable<MarketOrderResponse>
}
