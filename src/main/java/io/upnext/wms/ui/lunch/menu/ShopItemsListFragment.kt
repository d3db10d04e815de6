/*
 * Shows the cafe menu and passes its logic to ShopItemsListPresenter. onViewCreated finds the
 * views, routes the filter and checkout buttons to the presenter, and then attaches this fragment.
 * From then on the presenter drives the screen through the ShopItemsListUI methods: data, loader,
 * filter button, closed notice, checkout state and navigation. Quantity edits from list rows come
 * back through quantityChange, and onDestroyView detaches the presenter.
 */
package io.upnext.wms.ui.lunch.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.spaceos.demo1.R
import io.upnext.wms.data.model.lunch.CreateLunchOrder
import io.upnext.wms.data.model.lunch.ShopItemCategory
import io.upnext.wms.ui.lunch.CafeFragmentDirections
import io.upnext.wms.ui.lunch.menu.adapter.ShopItemClickListener
import io.upnext.wms.ui.lunch.menu.adapter.ShopItemDetailsViewModel
import io.upnext.wms.ui.lunch.menu.adapter.ShopItemViewModel
import io.upnext.wms.ui.lunch.menu.adapter.ShopMenuAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * "Today" tab of the cafe: the lunch menu with quantities, a category filter and checkout.
 */
@Deprecated("")
class ShopItemsListFragment : Fragment(), ShopItemsListUI, ShopItemClickListener {

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var presenter: ShopItemsListPresenter

    /**
     * Created with the fragment rather than the view, so the same adapter and its data are reused
     * if the view is rebuilt.
     */
    private val adapter = ShopMenuAdapter(this)
    /**
     * The view fields stay null until onViewCreated. The presenter callbacks use ?., so a call
     * before then does nothing.
     */
    private var checkOutButton: Button? = null
    private var filterButton: View? = null
    private var progress: ProgressBar? = null
    private var shopClosed: TextView? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_shop_items_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.shop_items_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        progress = view.findViewById(R.id.shop_items_progress)
        shopClosed = view.findViewById(R.id.shop_items_closed)
        filterButton = view.findViewById(R.id.shop_items_filter)
        // The !! throws if the layout lacks this id.
        filterButton!!.setOnClickListener { presenter.getFilterCategories() }
        checkOutButton = view.findViewById(R.id.shop_items_checkout)
        checkOutButton!!.setOnClickListener { presenter.checkOutOrder() }
        // Checkout stays disabled until the presenter calls enableCheckOutButton.
        checkOutButton!!.isEnabled = false
        // attach comes last so every view and click listener exists before the presenter can call
        // back into this fragment.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks before the view is torn down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun quantityChange(item: ShopItemDetailsViewModel) = presenter.orderChanged(item)

    override fun showData(items: List<ShopItemViewModel>) = adapter.setData(items)

    override fun showFilterButton() {
        filterButton?.visibility = View.VISIBLE
    }

    override fun showFilterDialog(categories: List<ShopItemCategory>) {
        val names = categories.map { it.name }
        val all = getString(R.string.shop_items_filter_all)
        // Entry 0 is the "all" item, so the rest are offset by one: tapping index 2 filters by
        // names[1], the second category. The filter goes by name, so two categories with the same
        // name act as one.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.shop_items_filter_title)
            .setItems((listOf(all) + names).toTypedArray()) { _, which ->
                if (which == 0) presenter.clearFilter() else presenter.setFilter(names[which - 1])
            }
            .show()
    }

    /**
     * If the tab has no parent fragment, the lookup starts from this fragment instead.
     */
    override fun startConfirmationScreen(createLunchOrder: CreateLunchOrder) {
        // The cafe fragment (this tab's parent) owns the navigation action to the confirmation.
        (parentFragment ?: this).findNavController()
            .navigate(CafeFragmentDirections.confirmLunchOrder(createLunchOrder))
    }

    override fun enableCheckOutButton() {
        checkOutButton?.isEnabled = true
    }

    override fun disableCheckOutButton() {
        checkOutButton?.isEnabled = false
    }

    override fun showLoader() {
        progress?.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        progress?.visibility = View.GONE
    }

    override fun showShopClose() {
        shopClosed?.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance() = ShopItemsListFragment()
    }
}
