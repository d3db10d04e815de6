/*
 * Shows the history of market orders as a paged list. The adapter calls the loadNextPageListener
 * to get more rows, the presenter fetches the next page, and loadOrderList submits the resulting
 * list and clears the adapter's isLoading flag. The presenter is attached and the first load
 * started in onStart, and it is detached in onStop. Tapping an order opens its details dialog in
 * this activity's fragment manager.
 */
package io.upnext.wms.ui.market.orders

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.upnext.wms.R
import io.upnext.wms.ui.common.ListViewPaginationAdapter
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

class MarketOrdersHistoryActivity : BaseActivity(), MarketOrdersHistoryUI,
    HasSupportFragmentInjector {

    /**
     * Supplies the injector that fragments hosted here use through Dagger's support injection.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var presenter: MarketOrdersHistoryPresenter
    private val orderItemListener: (OrderItem) -> Unit = {
        MarketOrderDetailsFragment.newInstance(it)
                .apply { show(supportFragmentManager, tag) }
    }
    private val loadNextPageListener = object : ListViewPaginationAdapter.LoadNextPageListener {
        override fun onLoad() {
            presenter.getNextOrders()
        }
    }
    /**
     * Unlike the orders screen, the adapter gets only an item listener and no history listener.
     */
    private val ordersAdapter = MarketOrdersAdapter(orderItemListener)

    override fun supportFragmentInjector() = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the presenter and analytics-dependent code
        // see injected fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_order_history)

        initializeToolbar()
        initializeOrdersList()
        analytics.logScreenEntryEvent("MarketplaceOrdersHistory")
    }

    private fun initializeToolbar() {
        val myToolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(myToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp)
            setHomeActionContentDescription(R.string.common_back)
        }
    }

    private fun initializeOrdersList() {
        val list = findViewById<RecyclerView>(R.id.ordersList)

        list.setHasFixedSize(true)
        list.adapter = ordersAdapter
        list.itemAnimator = SlideInUpAnimator().apply { addDuration = 250 }
        // The pagination listener is wired last, once the adapter is attached to the list.
        ordersAdapter.loadNextPageListener = loadNextPageListener
    }

    override fun loadOrderList(items: List<OrderItem>) {
        // isLoading is cleared before the list is submitted, so the adapter can ask for the next
        // page again.
        ordersAdapter.isLoading = false
        ordersAdapter.submitList(items)
    }

    override fun showNoDataView() {
        // showNoDataView and hideNoDataView are exact opposites, and loadOrderList changes neither
        // view, so the presenter decides which one shows.
        findViewById<ConstraintLayout>(R.id.noOrdersView).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.ordersList).visibility = View.GONE
    }

    override fun hideNoDataView() {
        findViewById<ConstraintLayout>(R.id.noOrdersView).visibility = View.GONE
        findViewById<RecyclerView>(R.id.ordersList).visibility = View.VISIBLE
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        super.onBackPressed()
        return true
    }

    override fun onStart() {
        super.onStart()
        presenter.attach(this)
        presenter.initMarketList(ordersAdapter.itemCount)
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
    }

    override fun showFetchError(throwable: Throwable) {
        showGenericFailure(
            throwable,
            findViewById<CoordinatorLayout>(R.id.orderHistoryRoot),
            View.OnClickListener {
                presenter.initMarketList(ordersAdapter.itemCount)
            }
        )
    }
}
