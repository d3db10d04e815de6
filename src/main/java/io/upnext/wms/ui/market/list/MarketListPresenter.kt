/*
 * Loads markets from MarketRepository, converts each to a MarketItem row and hands the whole list
 * to the attached MarketListUI. Along with the list it sends an empty or non-empty state. A single
 * placeholder row is sent first when the caller reports an empty list.
 */
package io.upnext.wms.ui.market.list

import io.upnext.wms.data.model.market.Market
import io.upnext.wms.data.repository.market.MarketRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import io.upnext.wms.util.PhotoUrlMatcher

import javax.inject.Inject

class MarketListPresenter @Inject constructor(
    private val photoMatcher: PhotoUrlMatcher,
    private val marketRepository: MarketRepository
) : BasePresenter<MarketListUI>() {

    fun initMarketList(currentItemsSize: Int) {
        if (currentItemsSize == 0) {
            view.loadMarketList(buildLoadingItems())
        }
        getMarketList()
    }

    private fun getMarketList() {
        // toList waits for the download to complete and then emits all mapped rows as one list, so
        // the view gets a single update.
        val observable = marketRepository.downloadMarketList()
            .map { mapMarketToMarketItem(it) }
            .toList()
            .toObservable()

        bindToLifecycle(observable.applySchedulers()
            .subscribe(
                { items ->
                    view.loadMarketList(items)
                    // The list is passed before this check, so an empty result also clears any
                    // loading placeholder.
                    if (items.isEmpty()) {
                        view.showEmptyMarketsView()
                    } else {
                        view.hideEmptyMarketsView()
                    }
                },
                { throwable ->
                    view.showFetchError(throwable)
                }
            ))
    }

    private fun buildLoadingItems(): List<MarketItem> {
        return arrayListOf<MarketItem>().apply {
            // Type 1 marks the placeholder row; mapped markets use type 0.
            add(MarketItem(type = 1))
        }
    }


    private fun mapMarketToMarketItem(market: Market): MarketItem {
        return MarketItem(
            type = 0,
            marketId = market.id,
            marketName = market.name,
            marketPhotoUrl = photoMatcher.getPhotoUrlByScreenSize(market.backgroundPhoto?.photo),
            marketLogoPhotoUrl = photoMatcher.getPhotoUrlByScreenSize(market.logo?.photo),
            marketAddress = market.address,
            marketCategory = market.category,
            openStatus = market.openStatus,
            currency = market.currency,
            waitingTime = market.waitingTime)
    }
}
