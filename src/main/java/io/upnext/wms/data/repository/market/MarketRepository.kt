/*
 * Adapts MarketApi results into the shapes callers use, scoping the shop list to the current
 * location and fixing the order status strings. It also builds the opening-hours label from two
 * time strings, using the injected formatter and a string resource.
 */
package io.upnext.wms.data.repository.market

import android.text.Spanned
import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.R
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.market.Market
import io.upnext.wms.data.model.market.MarketHistoryOrdersListResponse
import io.upnext.wms.data.model.market.MarketOrderRequest
import io.upnext.wms.data.model.market.MarketOrdersListResponse
import io.upnext.wms.data.model.market.Order
import io.upnext.wms.data.model.market.ProductCategory
import io.upnext.wms.extension.fromHtml
import io.upnext.wms.ui.core.ResourcesProvider
import io.upnext.wms.util.DateFormatter
import io.upnext.wms.util.DateUtil
import javax.inject.Inject

class MarketRepository @Inject constructor(
    private val marketApi: MarketApi,
    private val locationsConfig: LocationsConfig,
    private val resourcesProvider: ResourcesProvider,
    private val dateFormatter: DateFormatter
) {
    /**
     * flatMapIterable emits each market separately, so subscribers get one item per shop and
     * completion after the last; an empty list completes with no items.
     */
    fun downloadMarketList(): Observable<Market> = marketApi.downloadMarketList(
        listOf(locationsConfig.currentLocationId))
        .flatMapIterable { response -> response.markets }

    fun getProductCategories(marketId: Int): Observable<List<ProductCategory>> =
        marketApi.downloadProductsList(marketId).map { marketDetailsResponse ->
            marketDetailsResponse.marketDetails.categories
        }

    fun sendOrder(orderRequest: MarketOrderRequest): Completable =
        marketApi.sendOrder(orderRequest)

    fun getOrderList(): Observable<MarketOrdersListResponse> =
        marketApi.downloadOrderList("in_progress")

    fun getHistoryOrderList(page: Int = 1): Observable<MarketHistoryOrdersListResponse> =
        marketApi.downloadHistoryOrderList("processed", page)

    fun getOrderById(orderId: Int): Observable<Order> =
        marketApi.downloadOrderById(orderId).map { orderResponse -> orderResponse.order }

    /**
     * Returns null unless both times are present. Otherwise the resource string is formatted with
     * the opening text first and the closing text second, then parsed as HTML into a Spanned.
     */
    fun getAvailableHours(openingTime: String?, closingTime: String?): Spanned? {
        return if (openingTime != null && closingTime != null) {
            // The parsed values shadow the string parameters from here on.
            val openingTime = DateUtil.getTimeOfDay(openingTime)
            val openingTimeText = dateFormatter.formatTime(openingTime)

            val closingTime = DateUtil.getTimeOfDay(closingTime)
            val startOfNextDay = DateUtil.getStartOfNextDay(closingTime)

            // A closing time within one minute of the next day's start is shown as that start. If
            // closingTime is 30,000 ms before startOfNextDay, then 30,000 ≤ 60,000 picks
            // startOfNextDay. A gap of 3,600,000 ms shows closingTime itself.
            val closingTimeText =
                if (startOfNextDay.time - closingTime.time <= 60 * 1000) {
                    //market is closing at midnight
                    dateFormatter.formatTime(startOfNextDay)
                } else {
                    dateFormatter.formatTime(closingTime)
                }

            resourcesProvider.getString(R.string.market_product_list_available_label)
                .format(openingTimeText, closingTimeText)
                .fromHtml()
        } else {
            null
        }
    }
}
