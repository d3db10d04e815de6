/*
 * Shows the machines of one workshop at the current location, with a debounced search box and a
 * button that opens ticket creation. The workshop id and name arrive as navigation arguments. Each
 * load asks MachinesService for machines at locationsConfig.currentLocationId that match the
 * search text, then keeps only those whose workshopId matches. Requests run on the IO scheduler
 * and deliver on the main thread, where they toggle the loader, the empty view, the contact button
 * and a retry snackbar. Pending requests are cleared in onPause, and onResume reloads only when
 * the adapter holds no items.
 */
package io.upnext.wms.ui.prototyping.list

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.machine.Machine
import io.upnext.wms.data.netservice.machine.MachinesService
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.dismissSnackbar
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.common.SimpleDividerItemDecoration
import io.upnext.wms.util.EmptyViewUtils
import io.upnext.wms.util.LoaderUtil
import kotlinx.android.synthetic.main.fragment_machine_list.view.*
import javax.inject.Inject

class MachineListFragment : Fragment(), OnMachineClickListener {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var machinesService: MachinesService
    @Inject
    lateinit var locationsConfig: LocationsConfig
    @Inject
    lateinit var analytics: Analytics

    private val args by navArgs<MachineListFragmentArgs>()

    /**
     * Copied from args in onCreate and compared against each machine's workshopId in
     * filterMachinesByWorkshopId.
     */
    private var workshopId: Long = 0L
    /**
     * Holds in-flight requests; clear() in onPause disposes them but leaves the container usable
     * for later getData calls.
     */
    private val subscriptionList = CompositeDisposable()

    private var recycler: RecyclerView? = null
    private var adapter: MachineListAdapter? = null

    private var snackbar: Snackbar? = null

    /**
     * Latest search text, written by performSearch and read by getData when the request is built;
     * empty means no text filter was typed.
     */
    private var filter = ""
    /**
     * True while a delayed search is posted, so further keystrokes only update filter instead of
     * posting again.
     */
    private var searchUpdateScheduled = false

    private var contactShopButton: Button? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before onCreate,
        // which already uses analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_machine_list, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.logScreenEntryEvent("prototyping_machines_list")
        workshopId = args.workshopId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        requireView().toolbar.setNavigationContentDescription(R.string.common_back)
        requireView().toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        requireView().toolbar.title = args.workshopName
        requireView().searchBarInput.afterTextChanged(::performSearch)

        recycler = view.findViewById(R.id.machine_list_recycler)
        adapter = MachineListAdapter(this)
        recycler!!.layoutManager = LinearLayoutManager(requireContext())
        recycler!!.adapter = adapter
        recycler!!.addItemDecoration(SimpleDividerItemDecoration(requireContext()))

        contactShopButton = view.findViewById(R.id.contact_shop_button)
        contactShopButton!!.setOnClickListener { createTicket() }
    }

    override fun onResume() {
        super.onResume()

        // The adapter is created fresh in onViewCreated, so it is empty on first show and after
        // the view is rebuilt, which triggers a load. Resuming onto a view that already has items
        // keeps them without a new request.
        if (adapter!!.itemCount == 0)
            getData()
    }

    // Debounces typing: the query is sent at most once per 400 ms with the latest filter
    private fun performSearch(query: String) {
        filter = query

        if (!searchUpdateScheduled) {
            searchUpdateScheduled = true

            Handler().postDelayed({
                searchUpdateScheduled = false
                // The callback can fire after the view is destroyed; skipping getData then keeps
                // requireView() in onSubscribe from throwing.
                if (view != null) getData()
            }, 400)
        }
    }

    private fun getData() {
        // The service filters only by location and search text; the workshop filter is applied
        // afterwards in handleRequestResponse.
        val disposable = machinesService.call(listOf(locationsConfig.currentLocationId), filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribe() }
            .doOnTerminate { onTerminate() }
            .subscribe({ machines -> handleRequestResponse(machines) }, { e -> handleRequestFailure(e) })

        subscriptionList.add(disposable)
    }

    /**
     * Runs when the request starts: clears any earlier empty view and hides the contact button
     * until the request ends.
     */
    private fun onSubscribe() {
        EmptyViewUtils.hideEmptyView(requireView().coordinator)
        showGenericLoader()
        hideContactButton()
    }

    private fun hideContactButton() {
        contactShopButton!!.visibility = View.GONE
    }

    /**
     * Hides the loader and shows the contact button again once the request ends, after either
     * success or error.
     */
    private fun onTerminate() {
        hideGenericLoader()
        showContactButton()
    }

    private fun handleRequestResponse(machines: List<Machine>) {
        var machines = machines
        // With no machines and no search text, the search bar is hidden because there is nothing
        // to search; with search text it stays visible so the query can be changed. This branch
        // falls through and sets the empty list on the adapter.
        if (machines.isEmpty()) {
            showEmptyView()
            requireView().searchBarInput.visibility = if (filter.isEmpty()) View.GONE else View.VISIBLE
        } else {
            // Example: the service returns 3 machines with workshopId 7, 9 and null while
            // workshopId is 7; only the first is kept and shown.
            machines = filterMachinesByWorkshopId(machines)
            if (machines.isEmpty()) {
                showEmptyView()
                requireView().searchBarInput.visibility = if (filter.isEmpty()) View.GONE else View.VISIBLE
                // Clears the adapter's previous items and returns early; the empty view
                // signals no results.
                adapter!!.setData(machines)
                return
            } else {
                EmptyViewUtils.hideEmptyView(requireView().coordinator)
            }
        }

        adapter!!.setData(machines)
    }

    private fun showEmptyView() {
        EmptyViewUtils.showEmptyView(requireView().coordinator, R.string.machine_list_no_machines)
    }

    private fun filterMachinesByWorkshopId(machines: List<Machine>): List<Machine> {
        val filteredMachines: MutableList<Machine> = ArrayList()
        for (machine in machines) {
            // Machines with no workshopId never match.
            if (machine.workshopId != null && machine.workshopId == workshopId) {
                filteredMachines.add(machine)
            }
        }
        return filteredMachines
    }

    private fun handleRequestFailure(throwable: Throwable) {
        // The throwable is not used; the snackbar's retry action repeats the request with whatever
        // filter is current then.
        handleGenericFailure(View.OnClickListener { getData() })
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard(this)
        // Disposing here stops results from arriving while the fragment is paused; onResume
        // reloads if nothing was shown.
        subscriptionList.clear()
    }

    override fun onItemClick(machine: Machine) {
        findNavController().navigate(MachineListFragmentDirections.details(machine))
    }

    private fun createTicket() {
        findNavController().navigate(R.id.createTicketFragment)
    }

    private fun showGenericLoader() {
        LoaderUtil.showLoader(requireView().coordinator)
        // Starting a new request, including a retry from the snackbar, removes the previous
        // failure snackbar.
        dismissSnackbar(snackbar)
        snackbar = null
    }

    private fun hideGenericLoader() {
        LoaderUtil.hideLoader(requireView().coordinator)
    }

    private fun handleGenericFailure(retryListener: View.OnClickListener) {
        hideGenericLoader()
        snackbar = showSnackbarGenericFailure(requireView().coordinator, retryListener)
    }

    private fun showContactButton() {
        contactShopButton!!.visibility = View.VISIBLE
    }
}
