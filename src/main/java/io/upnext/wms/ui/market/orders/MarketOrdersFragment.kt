/*
 * Shows the user's current market orders and hands all loading to the presenter, which reports
 * back through loadOrderList, showNoDataView and the two fetch-error callbacks. The presenter is
 * attached in onStart and detached in onStop, and the event bus is registered only during that
 * same window. Sticky bus events from elsewhere in the app can force a refresh or open one order's
 * details; each is removed once handled. Tapping an order, or a push-driven lookup, opens the
 * details dialog, and the history button and the list's history item both launch the history
 * screen.
 */
package io.upnext.wms.ui.market.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.ui.core.BaseFragment
import io.upnext.wms.ui.market.MarketOpenOrderDetailsEvent
import io.upnext.wms.ui.market.MarketRefreshMarketsListEvent
import io.upnext.wms.ui.market.MarketRefreshOrdersListEvent
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator

import kotlinx.android.synthetic.main.fragment_market_orders.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketOrdersFragment : BaseFragment(), MarketOrdersUI {

    @Inject lateinit var presenter: MarketOrdersPresenter
    @Inject lateinit var bus: EventBus
    /**
     * If the fragment has no fragmentManager, for example when it is detached, the tap is silently
     * ignored.
     */
    private val orderItemListener: (OrderItem) -> Unit = { order ->
        fragmentManager?.let {
            MarketOrderDetailsFragment.newInstance(order)
                .apply { show(it, tag) }
        }
    }
    private val historyItemListener: () -> Unit = { startOrdersHistoryActivity() }
    /**
     * The adapter is created with the fragment rather than the view, so its itemCount still counts
     * earlier loaded items when the view or presenter is set up again.
     */
    private val ordersAdapter = MarketOrdersAdapter(orderItemListener, historyItemListener)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the lateinit presenter and bus are set before any
        // later lifecycle method touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_market_orders, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeOrdersList()
        view.showHistoryButton.setOnClickListener { startOrdersHistoryActivity() }
        // Pull-to-refresh reloads with the adapter's current item count, the same call used on
        // start and on retry.
        view.refreshLayout.setOnRefreshListener { presenter.initMarketList(ordersAdapter.itemCount) }
    }

    private fun initializeOrdersList() {
        // view!! only holds between onViewCreated and onDestroyView, and this is called from
        // onViewCreated.
        val list = view!!.ordersList

        list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ordersAdapter
            itemAnimator = FadeInUpAnimator().apply { addDuration = 250 }
        }
    }

    private fun startOrdersHistoryActivity() {
        startActivity(Intent(activity, MarketOrdersHistoryActivity::class.java))
    }

    override fun loadOrderList(items: List<OrderItem>) {
        // Stops the pull-to-refresh spinner and swaps the empty view for the list before handing
        // the new items to the adapter.
        view!!.refreshLayout.isRefreshing = false
        view!!.noOrdersView.visibility = View.GONE
        view!!.ordersList.visibility = View.VISIBLE
        ordersAdapter.submitList(items)
    }

    override fun showNoDataView() {
        view!!.refreshLayout.isRefreshing = false
        view!!.noOrdersView.visibility = View.VISIBLE
        view!!.ordersList.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // The presenter is attached before the bus registers, because EventBus delivers pending
        // sticky events during register and their handlers call the presenter.
        presenter.attach(this)
        presenter.initMarketList(ordersAdapter.itemCount)

        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // The bus is unregistered before the presenter detaches, so no event handler can reach a
        // detached presenter.
        bus.unregister(this)
        presenter.detach()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketRefreshOrdersListEvent) {
        // The spinner is turned on here, and loadOrderList or showNoDataView turns it off again.
        view!!.refreshLayout.isRefreshing = true
        presenter.initMarketList(ordersAdapter.itemCount)
        // Removing the sticky event stops it from being delivered again at the next register in
        // onStart.
        bus.removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketOpenOrderDetailsEvent) {
        // The presenter looks up the order and answers with showOrderDetailsFromPush or
        // showOrderDetailsFetchError.
        presenter.getOrderById(event.shopOrderId)
        bus.removeStickyEvent(event)
    }

    override fun showOrderDetailsFromPush(order: OrderItem) {
        fragmentManager?.let {
            MarketOrderDetailsFragment.newInstance(order)
                .apply { show(it, tag) }
        }
    }

    override fun showFetchError(throwable: Throwable) {
        showGenericFailure(
                throwable,
                view!!.refreshLayout,
                View.OnClickListener {
                    // Retry reloads the orders and also posts a refresh so that subscribers of the
                    // markets list reload too.
                    presenter.initMarketList(ordersAdapter.itemCount)
                    bus.post(MarketRefreshMarketsListEvent())
                }
        )
    }

    override fun showOrderDetailsFetchError(throwable: Throwable, orderId: Int) {
        showGenericFailure(
                throwable,
                view!!.refreshLayout,
                View.OnClickListener { presenter.getOrderById(orderId) }
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = MarketOrdersFragment()
    }
}
