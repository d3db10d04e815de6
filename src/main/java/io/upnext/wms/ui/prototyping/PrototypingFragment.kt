/*
 * Shows a searchable list of workshops for the current location. The list is fetched through
 * MachineWorkshopsService on an IO thread and the result is handed to WorkshopListAdapter on the
 * main thread. Search text is stored in filter and sent through one delayed Handler runnable per
 * 400 ms window. Location changes from the EventBus refresh the toolbar label and reload the list.
 * onPause cancels both the pending search and the in-flight request, and onResume restarts
 * whichever is still needed. Non-empty results get an extra information row at the top, which
 * opens a web page instead of navigating.
 */
package io.upnext.wms.ui.prototyping

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import io.upnext.wms.config.ApplicationConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.workshop.MachineWorkshop
import io.upnext.wms.data.netservice.workshop.MachineWorkshopsService
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.dismissSnackbar
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.web.WebViewActivity
import io.upnext.wms.util.EmptyViewUtils
import io.upnext.wms.util.LoaderUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_prototyping.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrototypingFragment : Fragment(), OnWorkshopClickListener {

    private val args : PrototypingFragmentArgs by navArgs()

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var workshopService: MachineWorkshopsService

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var locationsConfig: LocationsConfig

    private var adapter: WorkshopListAdapter? = null
    private var recycler: RecyclerView? = null
    /**
     * Set by the first keystroke and cleared only when searchRunnable runs, so it stays true
     * across onPause and lets onResume repost the cancelled search.
     */
    private var searchUpdateScheduled: Boolean = false

    private val searchHandler = Handler()

    /**
     * Reads filter when it runs, not when it is posted, so only the last query typed inside the
     * delay is sent.
     */
    private val searchRunnable = Runnable {
        searchUpdateScheduled = false

        getData()
    }

    private var snackbar: Snackbar? = null

    private val subscriptionList = CompositeDisposable()
    /**
     * Empty means no query is applied; handleRequestResponse also uses it to decide whether an
     * empty result hides the search bar.
     */
    private var filter = ""

    companion object {
        private const val ITEM_ID_INFORMATION = -1
    }

    /**
     * Built anew from string resources on every access, so it needs an attached fragment;
     * onItemClick recognises it only by its id ITEM_ID_INFORMATION.
     */
    private val information: MachineWorkshop
        get() = MachineWorkshop(
            ITEM_ID_INFORMATION.toLong(),
            getString(R.string.workshop_list_information),
            getString(R.string.workshop_list_information_icon_name),
            null
        )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_prototyping, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (args.showBackButton) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            toolbar.setNavigationContentDescription(R.string.common_back)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        inflateLocationSelector(toolbar, locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }

        searchBarInput.afterTextChanged {  query ->
            performSearch(query)
        }

        // adapter is created here, and onResume and handleRequestResponse dereference it with !!,
        // so they rely on the view having been created first.
        recycler = view.findViewById<RecyclerView>(R.id.workshop_list_recycler)
        adapter = WorkshopListAdapter(this)
        recycler!!.layoutManager = LinearLayoutManager(requireContext())
        recycler!!.adapter = adapter
        recycler!!.addItemDecoration(WorkshopListSpaceItemDecoration(requireContext()))
    }

    override fun onStart() {
        super.onStart()

        // Registering here and unregistering in onStop means onEvent is only called while the
        // fragment is started.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()

        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Loads only when nothing is shown yet, for example on first display or after a request
        // cleared in onPause; returning to a filled list does not refetch.
        if (adapter!!.itemCount == 0) { getData() }

        if (searchUpdateScheduled) { searchHandler.postDelayed(searchRunnable, 400) }
    }

    private fun getData() {
        // Disposing the previous request first stops an older, slower response from overwriting a
        // newer one; clear keeps the container usable for the add below.
        subscriptionList.clear()
        val disposable = workshopService.call(listOf(locationsConfig.currentLocationId), filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSubscribe() }
            .doOnTerminate { onTerminate() }
            .subscribe(this::handleRequestResponse, this::handleRequestFailure)

        subscriptionList.add(disposable)
    }

    private fun onSubscribe() {
        showGenericLoader()
    }

    private fun onTerminate() {
        hideGenericLoader()
    }

    private fun performSearch(query: String) {
        filter = query

        // Later keystrokes only update filter. Typing "a" then "b" within 400 ms schedules one
        // runnable, which then searches for "ab". Without this guard, each keystroke would post
        // its own request.
        if (!searchUpdateScheduled) {
            searchUpdateScheduled = true

            // The posted runnable is cancelled in onPause and posted again in onResume, so a
            // search typed just before pausing starts its request only once resumed.
            searchHandler.postDelayed(searchRunnable, 400)
        }
    }

    /**
     * When nothing is found, the search bar stays visible only if a filter caused the empty
     * result. A non-empty list is changed in place: three workshops reach the adapter as four
     * items, with the information row at index 0.
     */
    private fun handleRequestResponse(workshops: MutableList<MachineWorkshop>) {
        if (workshops.isEmpty()) {
            EmptyViewUtils.showEmptyView(coordinator, R.string.workshop_list_empty)
            if (filter.isEmpty()){
                searchBarInput.visibility = View.GONE
            } else {
                searchBarInput.visibility = View.VISIBLE
            }
        } else {
            EmptyViewUtils.hideEmptyView(coordinator)
            searchBarInput.visibility = View.VISIBLE
            workshops.add(0, information)
        }

        adapter!!.setData(workshops)
    }

    private fun handleRequestFailure(throwable: Throwable) {
        // Retry reruns getData with whatever filter is current when the snackbar is tapped.
        handleGenericFailure(View.OnClickListener { getData() })
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard(this)

        searchHandler.removeCallbacks(searchRunnable)

        // Disposes the in-flight request so its result or error is not handled while paused.
        subscriptionList.clear()
    }

    override fun onItemClick(workshop: MachineWorkshop) {
        // The information row opens the configured URL with the current location id appended. Any
        // other item navigates with its id, and a null name is passed as an empty string.
        if (workshop.id == ITEM_ID_INFORMATION.toLong()) {
            val intent = WebViewActivity.intent(
                requireContext(),
                getString(R.string.workshop_list_information),
                applicationConfig.prototypingInformationUrl + locationsConfig.currentLocationId
            )

            analytics.logScreenEntryEvent("prototyping_information")

            startActivity(intent)
        } else {
            findNavController().navigate(PrototypingFragmentDirections.machineList(workshop.id, workshop.name ?: ""))
        }
    }

    private fun showGenericLoader() {
        LoaderUtil.showLoader(coordinator)

        // Removes the failure snackbar of an earlier attempt as soon as a new request starts.
        dismissSnackbar(snackbar)
        snackbar = null
    }

    private fun hideGenericLoader() {
        LoaderUtil.hideLoader(coordinator)
    }

    private fun handleGenericFailure(retryListener: View.OnClickListener) {
        hideGenericLoader()

        // The snackbar is kept so the next showGenericLoader can dismiss it.
        snackbar = coordinator!!.showSnackbarGenericFailure(retryListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // Updates the toolbar's location label, then reloads the list for the new location with
        // the current filter.
        setLocationSelectorName(toolbar, locationsConfig)

        getData()
    }
}
