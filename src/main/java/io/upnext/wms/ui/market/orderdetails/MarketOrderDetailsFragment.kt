/*
 * Order detail sheet that shows one parcelled OrderItem and keeps its status row current.
 * onViewCreated reads the order, fills the header, attaches the presenter and asks it for the
 * rows, which arrive through loadProductsList. While the fragment is resumed, a main-thread
 * Handler reruns refreshStatus every REFRESH_MS. hasItems decides whether each tick redraws the
 * status row.
 */
package io.upnext.wms.ui.market.orderdetails

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.spaceos.demo1.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.ui.core.BaseBottomSheetDialogFragment
import io.upnext.wms.ui.market.orders.OrderItem
import javax.inject.Inject

/**
 * Bottom sheet with one order: its products, summary and status (the waiting-time countdown is
 * redrawn every minute while shown).
 */
class MarketOrderDetailsFragment : BaseBottomSheetDialogFragment(), MarketOrderDetailsUI {

    @Inject
    lateinit var presenter: MarketOrderDetailsPresenter

    @Inject
    lateinit var analytics: Analytics

    private val adapter = MarketOrderProductsAdapter()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * loadProductsList sets this to whether the last list holds a STATUS_ITEM row, not to whether
     * the list has any rows at all. Ticks that run before the first list arrives redraw nothing.
     */
    private var hasItems = false
    private val refreshStatus = object : Runnable {
        override fun run() {
            if (hasItems) adapter.updateStatusItem()
            // The runnable re-posts itself, so the single post in onResume keeps it firing every
            // 60 seconds until onPause removes it. The first redraw comes one full interval after
            // resuming.
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_market_order_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order: OrderItem = requireArguments().getParcelable(ARG_ORDER)!!
        analytics.logScreenEntryEvent("marketplace_order_details", order.orderId.toString())
        view.findViewById<TextView>(R.id.orderDetailsMarketName).text = order.orderMarketName
        view.findViewById<TextView>(R.id.orderDetailsNumber).text =
            getString(R.string.market_orders_order_number, order.orderNumber)
        view.findViewById<View>(R.id.orderDetailsClose).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.orderDetailsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarketOrderDetailsFragment.adapter
        }
        presenter.attach(this)
        presenter.prepareProductList(order)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(refreshStatus, REFRESH_MS)
    }

    override fun onPause() {
        // Removing the callbacks breaks the self-rescheduling loop. Without this, the runnable
        // would keep firing and keep referencing the adapter after the sheet is paused.
        handler.removeCallbacks(refreshStatus)
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun loadProductsList(items: List<Item>) {
        hasItems = items.any { it.type == STATUS_ITEM }
        adapter.setData(items)
    }

    companion object {
        private const val ARG_ORDER = "market_order"
        private const val REFRESH_MS = 60_000L

        @JvmStatic
        fun newInstance(order: OrderItem) = MarketOrderDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ORDER, order) }
        }
    }
}
