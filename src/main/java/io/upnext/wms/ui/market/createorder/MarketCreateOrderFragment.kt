/*
 * Cart bottom sheet that shows a product list built by the presenter and submits the order.
 * onViewCreated reads the parcelled MarketNewOrderItem, wires up the list and buttons, then
 * attaches the presenter and asks it to prepare the products. The presenter answers through the
 * MarketCreateOrderUI methods, most of which forward to the adapter. Cart edits arrive as bus
 * events while the fragment is started, and a successful submit ends in a MarketSubmitOrderDialog
 * whose callback finishes the host activity.
 */
package io.upnext.wms.ui.market.createorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import dagger.android.support.AndroidSupportInjection
import io.spaceos.demo1.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.analytics.AnalyticsOrderPurchases
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.core.BaseBottomSheetDialogFragment
import io.upnext.wms.ui.market.MarketCreateOrderRemoveFromCart
import io.upnext.wms.ui.market.MarketCreateOrderUpgradeFromCart
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment
import io.upnext.wms.ui.market.products.MarketProductsListActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The cart: products, notes, card choice and the order button. On success the hosting products
 * activity finishes with ORDER_PLACED_CORRECTLY_CODE.
 */
class MarketCreateOrderFragment : BaseBottomSheetDialogFragment(), MarketCreateOrderUI {

    @Inject
    internal lateinit var presenter: MarketCreateOrderPresenter

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var analytics: Analytics

    private lateinit var order: MarketNewOrderItem
    private lateinit var submitButton: MaterialButton
    private lateinit var submitSubtitle: TextView
    private var submitDialog: MarketSubmitOrderDialog? = null

    /**
     * Tapping a product row opens its details sheet on the parent fragment manager. Changes made
     * there come back through the bus and are handled by the onEvent methods below.
     */
    private val adapter = MarketCreateOrderAdapter { item ->
        MarketProductDetailsFragment.newInstance(item.productConfiguration)
            .let { it.show(parentFragmentManager, it.tag) }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter, bus and analytics are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_market_create_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logScreenEntryEvent("marketplace_create_order")
        // Only newInstance puts this argument, so a fragment created any other way makes the !!
        // throw here.
        order = requireArguments().getParcelable(ARG_ORDER)!!
        view.findViewById<TextView>(R.id.createOrderMarketName).text = order.orderMarketName
        view.findViewById<View>(R.id.createOrderClose).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.createOrderList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarketCreateOrderFragment.adapter
        }
        submitSubtitle = view.findViewById(R.id.createOrderSubmitSubtitle)
        submitButton = view.findViewById(R.id.createOrderSubmit)
        submitButton.setOnClickListener { submit() }
        // The presenter is attached before prepareProductList, so any callback it makes while
        // preparing the list reaches this fragment.
        presenter.attach(this)
        presenter.prepareProductList(order)
    }

    private fun submit() {
        // With no card selected, nothing is sent. The message goes through showServerErrorDialog,
        // which also closes any open submit dialog.
        val card = adapter.getSelectedCreditCard()
        if (card == null) {
            showServerErrorDialog(getString(R.string.market_create_order_no_card_selected))
            return
        }
        // The notes and card id come from the adapter's current rows; only the shop id comes from
        // the order argument.
        presenter.submitOrder(order.shopId, adapter.getNotes(), card.id)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so cart events posted while the sheet is
        // stopped are not delivered to it.
        bus.register(this)
    }

    override fun onStop() {
        bus.unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.detach()
        // The submit dialog was built with this fragment's context and holds the callback that
        // finishes the activity, so it is closed along with the view.
        submitDialog?.dismissDialog()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketCreateOrderRemoveFromCart) {
        presenter.removeProduct(event.configuration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketCreateOrderUpgradeFromCart) {
        // A null currency code is sent as an empty string, the same as for the subtitle price.
        presenter.upgradeProduct(event.configuration, order.currencyCode ?: "")
    }

    override fun sendPurchasesAnalytics(data: AnalyticsOrderPurchases) =
        analytics.ecommerceLogMarketplacePurchases(data)

    override fun setSubmitButtonActive(active: Boolean) {
        submitButton.isEnabled = active
    }

    override fun showOrderSubmittedLoadingDialog() {
        // The callback sets ORDER_PLACED_CORRECTLY_CODE and finishes the host activity;
        // activity?.apply skips this when the fragment is detached. The dialog is kept in
        // submitDialog so the success, error and teardown paths can reach it.
        submitDialog = MarketSubmitOrderDialog(requireContext(), order.orderMarketName) {
            activity?.apply {
                setResult(MarketProductsListActivity.ORDER_PLACED_CORRECTLY_CODE)
                finish()
            }
        }.apply { showLoadingDialog() }
    }

    override fun showOrderSubmittedSuccessDialog() {
        submitDialog?.showSuccessDialog()
    }

    override fun showServerErrorDialog(message: String) {
        // A loading submit dialog is closed first so it does not stay up behind the error alert.
        submitDialog?.dismissDialog()
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showCardsFetchError(error: Throwable) {
        showGenericFailure(error, requireView(), View.OnClickListener { presenter.getCreditCarts() })
    }

    override fun showFetchError(error: Throwable) {
        submitDialog?.dismissDialog()
        showGenericFailure(error, requireView())
    }

    override fun showProducts(items: List<Item>) = adapter.setData(items)

    override fun updateSummaryItem(totalPriceDouble: Double) =
        adapter.updateSummaryItem(totalPriceDouble, order.currencyCode)

    override fun removeProductItem(productItem: ProductItem) = adapter.removeItem(productItem)

    override fun upgradeProductItem(productItem: ProductItem) = adapter.upgradeItem(productItem)

    override fun updateUnAvailableItem() = adapter.updateUnAvailableItem()

    override fun updateSubmitButtonSubtitle(totalOrderPrice: Double, totalOrderQuantity: Int) {
        // The quantity both selects the plural form and fills its first placeholder. For example,
        // a quantity of 3 picks the form for 3 and shows 3 next to the price formatted by
        // toPriceWithCurrencySymbol.
        submitSubtitle.text = resources.getQuantityString(
            R.plurals.market_create_order_submit_subtitle,
            totalOrderQuantity,
            totalOrderQuantity,
            totalOrderPrice.toPriceWithCurrencySymbol(order.currencyCode ?: "")
        )
    }

    override fun closeOrderDialog() = dismiss()

    override fun updatePaymentsItem(cards: List<CreditCard>) = adapter.updatePaymentsItem(cards)

    companion object {
        private const val ARG_ORDER = "market_new_order"

        @JvmStatic
        fun newInstance(order: MarketNewOrderItem) = MarketCreateOrderFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ORDER, order) }
        }
    }
}
