/*
 * Shows the markets in a recycler list and opens a market's product list when an open row is
 * tapped. MarketListPresenter does the fetching: the fragment attaches it and requests a load in
 * onStart, then detaches it in onStop. Between those calls the fragment also listens on the
 * EventBus for refresh and location events. The adapter's item count is passed on each load, so a
 * loading placeholder appears only when the list is empty. The presenter sends rows, errors and
 * the empty-state toggle back through the MarketListUI methods.
 */
package io.upnext.wms.ui.market.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.ui.core.BaseFragment
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.market.MarketRefreshMarketsListEvent
import io.upnext.wms.ui.market.MarketRefreshOrdersListEvent
import io.upnext.wms.ui.market.products.MarketProductsListActivity

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketListFragment : BaseFragment(), MarketListUI {

    companion object {

        @JvmStatic
        fun newInstance(): MarketListFragment {
            return MarketListFragment()
        }
    }

    @Inject lateinit var bus: EventBus

    @Inject lateinit var presenter: MarketListPresenter

    /**
     * Created with the fragment rather than its view, so its items persist across stop and start;
     * the callback fires only for rows the view holder treats as open.
     */
    private var marketListAdapter: MarketListAdapter = MarketListAdapter { marketItem ->
        startMarketProductsListActivity(marketItem)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so bus and presenter are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_market_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeMarketList()
        analytics.logScreenEntryEvent("MarketplaceMarketsTab")
    }

    private fun initializeMarketList() {
        view!!.findViewById<RecyclerView>(R.id.marketList).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = marketListAdapter
            itemAnimator = SlideInUpAnimator().apply { addDuration = 250 }
        }
    }

    override fun loadMarketList(items: List<MarketItem>) {
        marketListAdapter.submitList(items)
    }

    override fun onStart() {
        super.onStart()
        presenter.attach(this)
        // A nonzero count means rows are already shown, so the reload keeps them instead of
        // showing the placeholder.
        presenter.initMarketList(marketListAdapter.itemCount)
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
        presenter.detach()
    }

    override fun showFetchError(throwable: Throwable) {
        view!!.apply {
            // Retrying reloads the markets and also posts a sticky orders-refresh event, so a
            // subscriber that registers later still receives it.
            showGenericFailure(throwable, findViewById<FrameLayout>(R.id.marketListRoot), View.OnClickListener {
                presenter.initMarketList(marketListAdapter.itemCount)
                bus.postSticky(MarketRefreshOrdersListEvent())
            })
        }
    }

    override fun showEmptyMarketsView() {
        view!!.apply {
            findViewById<ConstraintLayout>(R.id.emptyMarketsView).apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun hideEmptyMarketsView() {
        view!!.apply {
            findViewById<ConstraintLayout>(R.id.emptyMarketsView).apply {
                visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketRefreshMarketsListEvent) {
        presenter.initMarketList(marketListAdapter.itemCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // Zero forces the loading placeholder, which replaces the current rows until the fetch for
        // the new location returns.
        presenter.initMarketList(0)
    }

    private fun startMarketProductsListActivity(item: MarketItem) {
        // Without a parent fragment the tap is ignored; the activity is started from the parent so
        // that it, not this fragment, receives the result.
        val parentFragment = parentFragment ?: return
        Intent(parentFragment.requireContext(), MarketProductsListActivity::class.java).apply {
            putExtra("market_item", item)
        }.let { intent ->
            parentFragment.startActivityForResult(intent, 7777)
        }
    }
}
