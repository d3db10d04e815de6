/*
 * Shows a searchable list of FAQ entries and reacts to location changes, with a presenter deciding
 * what to show. The presenter is handed this view only between onResume and onPause, and calls
 * back through showFaq and showFetchError. The event bus registration covers the same window.
 * Dependencies are injected in onAttach, before onViewCreated wires the toolbar, adapter and
 * search input. The adapter gets addTicket as a callback that opens ticket creation.
 */
package io.upnext.wms.ui.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.widget.CardExpander
import io.upnext.wms.widget.ExpanderHandler
import kotlinx.android.synthetic.main.fragment_faq.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class FaqFragment : Fragment(), FaqView {

    @Inject lateinit var presenter: FaqPresenter
    @Inject lateinit var locationsConfig: LocationsConfig
    @Inject lateinit var bus: EventBus

    private lateinit var adapter: FaqAdapter

    private val args: FaqFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Fills the lateinit fields before super.onAttach, so they are ready before any later
        // lifecycle method reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation argument defaults to false, so the back arrow appears only when the
        // caller asks for it.
        if (args.showBackButton) {
            requireView().toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            requireView().toolbar.setNavigationContentDescription(R.string.common_back)
            requireView().toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }

        // The cast assumes the host activity is MainActivity and throws if it is not.
        requireView().toolbar.inflateLocationSelector(locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }

        // Passing ::addTicket lets the adapter open ticket creation without knowing about
        // navigation.
        adapter = FaqAdapter(::addTicket, requireContext(), locationsConfig)
        requireView().recyclerView.initializeRecyclerView(adapter)
        // Every text change sends the current query to the presenter, which decides what to filter
        // and reload.
        requireView().searchBarInput.afterTextChanged { presenter.setQueryText(it) }
        requireView().recyclerView?.addOnScrollListener(CardExpander(requireView().searchBar))
        requireView().recyclerView.addOnScrollListener(ExpanderHandler({}, {}))
    }

    private fun addTicket() {
        val action = FaqFragmentDirections.actionFaqFragmentToCreateTicketFragment()
        findNavController().navigate(action)
    }

    /**
     * An extension on RecyclerView, so this.adapter is the view's property while the bare adapter
     * is the parameter.
     */
    private fun RecyclerView.initializeRecyclerView(adapter: FaqAdapter) {
        layoutManager = LinearLayoutManager(requireContext())
        this.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        bus.register(this)
        // Registering on the bus before attaching means an event during the attach is still
        // handled.
        presenter.attach(this)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        // Detaching while paused keeps the presenter from pushing items into a view that is not in
        // front.
        presenter.detach()
        bus.unregister(this)
    }

    override fun showFaq(items: List<FaqItem>, isLoading: Boolean) {
        if (isLoading != adapter.isLoading) {
            adapter.isLoading = isLoading
        }
        adapter.isLoading = isLoading
        // The list is passed as a copy, so later changes to the presenter's list do not alter what
        // the adapter holds.
        adapter.submitList(items.toList())
    }

    override fun showFetchError(throwable: Throwable) {
        // The snackbar's retry action asks the presenter to fetch the items again.
        view!!.showSnackbarGenericFailure { presenter.loadFaqItems() }
    }

    /**
     * Delivery is on the main thread because the handler changes the toolbar, and events arrive
     * only between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        requireView().toolbar.setLocationSelectorName(locationsConfig)
        presenter.loadFaqItems()
    }
}
