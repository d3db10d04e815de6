/*
 * Callbacks through which MarketListPresenter drives the market list screen.
 */
package io.upnext.wms.ui.market.list

interface MarketListUI {

    fun loadMarketList(items: List<MarketItem>)

    fun showFetchError(throwable: Throwable)

    fun showEmptyMarketsView()

    fun hideEmptyMarketsView()
}
