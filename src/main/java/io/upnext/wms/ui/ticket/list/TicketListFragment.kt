/*
 * Shows either the open or the closed tickets from the repository, filtered by a search query
 * typed into the search bar. Each value the repository's LiveData emits is stored in result and
 * passed to updateModel. updateModel picks one view: loading placeholders, an error snackbar, the
 * filtered list, or an empty-state view. A search change re-renders the stored result without
 * fetching again. Observation starts in onStart and is attached again on each
 * LocationChangedEvent, which arrives only between onStart and onStop.
 */
package io.upnext.wms.ui.ticket.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.RepositoryData
import io.upnext.wms.data.ticket.model.Ticket
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.ticket.TicketsFragmentDirections
import io.upnext.wms.widget.CardExpander
import io.upnext.wms.widget.ClearableEditText
import io.upnext.wms.widget.EmptyListView
import io.upnext.wms.widget.ExpanderHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketListFragment : Fragment() {

    public companion object {
        private const val SHOW_OPEN_TICKETS_ONLY = "SHOW_OPEN_TICKETS_ONLY"
        private const val OPEN_TICKET_ID = "TICKET_ID"

        private const val NO_TICKET_ID = -1

        /**
         * Puts the list choice and the ticket to open into the arguments bundle, which onCreate
         * reads back.
         */
        fun getInstance(
            showOpenTicketsOnly: Boolean,
            openTicketId: Int
        ): Fragment {
            val fragment = TicketListFragment()

            val args = Bundle()
            args.putBoolean(SHOW_OPEN_TICKETS_ONLY, showOpenTicketsOnly)
            args.putInt(OPEN_TICKET_ID, openTicketId)

            fragment.arguments = args

            return fragment
        }
    }

    private var showOpenTicketsOnly: Boolean = false
    /**
     * Kept as a Long because the details navigation takes a Long, while the argument is stored as
     * an Int and widened in onCreate.
     */
    private var openTicketId: Long = NO_TICKET_ID.toLong()

    /**
     * Null until the first emission; updateModel treats null as no data and shows the no-tickets
     * view.
     */
    private var result: RepositoryData<List<Ticket>>? = null

    private var recyclerView: RecyclerView? = null
    private var ticketsAdapter: TicketsListAdapter? = null

    /**
     * Matched case-insensitively against each ticket's subject; an empty string disables
     * filtering.
     */
    private var search: String = ""

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var ticketRepository: TicketRepository

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any lifecycle
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            showOpenTicketsOnly = it.getBoolean(SHOW_OPEN_TICKETS_ONLY)
            // Falls back to NO_TICKET_ID when the key is absent, so no details screen is opened.
            openTicketId = it.getInt(
                OPEN_TICKET_ID,
                NO_TICKET_ID
            ).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.tickets_list_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.tickets_list_recycler_view)
        ticketsAdapter = TicketsListAdapter { ticket ->
            onTicketSelected(ticket)
        }

        recyclerView!!.layoutManager = LinearLayoutManager(view.context)
        recyclerView!!.adapter = ticketsAdapter

        view.findViewById<EmptyListView>(R.id.ticket_list_empty).onClick = View.OnClickListener {
            navigateToCreateTicket()
        }



        // Every text change calls performSearch, which redraws the list from the stored result.
        val searchBar: ClearableEditText = requireView().findViewById(R.id.searchBarInput)
        searchBar.afterTextChanged { query -> performSearch(query) }

        val mainAppBar = activity?.findViewById<AppBarLayout>(R.id.appBar)
        recyclerView?.addOnScrollListener(
            CardExpander(
                requireView().findViewById(
                    R.id.searchBar
                )
            )
        )
        recyclerView?.addOnScrollListener(ExpanderHandler({ }, { }))

        // The FAB stays hidden until updateModel finds tickets to show.
        showAddTicketFab(false)

        requireView().findViewById<FloatingActionButton>(R.id.addNewTicketButton).setOnClickListener {
            navigateToCreateTicket()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared with the view; showData, showLoading and showNoDataView dereference
        // ticketsAdapter with !!, so they must only run while the view exists.
        recyclerView = null
        ticketsAdapter = null
    }

    override fun onStart() {
        super.onStart()

        // Registered here and unregistered in onStop, so onEvent is called only while the fragment
        // is started.
        bus.register(this)

        // The observer of the last start is removed first, so the LiveData holds one observer of
        // this fragment. Every stored result goes through updateModel.
        getTickets().removeObservers(this)
        getTickets().observe(this, Observer { result ->
            this.result = result
            updateModel()
        })
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard(this)
    }

    override fun onStop() {
        super.onStop()

        bus.unregister(this)
    }

    /**
     * Reuses the stored result, so filtering needs no new repository call.
     */
    private fun performSearch(search: String) {
        this.search = search
        updateModel()
    }

    private fun onTicketSelected(ticket: Ticket) {
        navigateToTicketDetails(ticket.id)
    }

    /**
     * Called again at each use, choosing the open or the closed source by the flag from the
     * arguments.
     */
    private fun getTickets() =
        if (showOpenTicketsOnly) ticketRepository.getOpenTickets()
        else ticketRepository.getClosedTickets()


    /**
     * Branch order matters: an Updating status with cached data matches the first branch and
     * leaves the current list unchanged. An Error status only shows a snackbar. Only any other
     * status with non-empty data reaches showData.
     */
    private fun updateModel() {

        showAddTicketFab(false)

        when {
            result?.status == RepositoryData.Status.Updating -> {
                // Placeholders appear only when there is nothing to show yet, so a refresh with 5
                // cached tickets does not blank the list.
                if (result?.data.isNullOrEmpty()) {
                    showLoading()
                }
            }

            result?.status == RepositoryData.Status.Error -> {
                showError()
            }

            // Reached for any status other than Updating or Error, and only when the data is
            // non-empty.
            result?.data.isNullOrEmpty().not() -> {
                showAddTicketFab(showOpenTicketsOnly)
                showData(result?.data!!)
            }

            else -> {
                showNoDataView()
            }
        }
    }

    private fun showData(tickets: List<Ticket>) {
        val searchBar: LinearLayout = requireView().findViewById(R.id.searchBarContainer)
        searchBar.visibility = View.VISIBLE
        val fab: View = requireView().findViewById(R.id.addNewTicketButton)

        // Only the open-tickets list offers creating a ticket.
        fab.visibility = if (showOpenTicketsOnly) View.VISIBLE else View.GONE

        val filteredTickets = if (search.isNotEmpty()) {
            // A null subject never matches; for example, the search "pump" matches the subject
            // "Water Pump broken".
            tickets.filter { it.subject?.contains(search, true) == true }
        } else {
            tickets
        }

        val tickets = filteredTickets.map { TicketListItem(it) }

        ticketsAdapter!!.submitList(tickets)

        // An empty list here comes from the search filter, so the message says nothing was found
        // and shows no create button.
        if (tickets.isEmpty()) {
            showEmptyMessage(
                R.string.ticket_list_not_found,
                R.string.ticket_list_not_found_message, false
            )
        } else {
            hideEmptyView()
        }

        // Open the ticket passed in the arguments only once
        if (openTicketId != NO_TICKET_ID.toLong()) {
            // Runs only after a non-empty result has been shown; if the list never gets data, the
            // ticket is not opened.
            navigateToTicketDetails(openTicketId)
            openTicketId = NO_TICKET_ID.toLong()
        }
    }

    private fun showLoading() {
        hideEmptyView()

        // Three loading items stand in for rows until data arrives.
        ticketsAdapter!!.submitList(
            listOf(
                TicketListItem.loading(),
                TicketListItem.loading(),
                TicketListItem.loading()
            )
        )
    }

    private fun showNoDataView() {
        val searchBar: LinearLayout = requireView().findViewById(R.id.searchBarContainer)
        // With no tickets there is nothing to search, so the search bar is hidden.
        searchBar.visibility = View.GONE

        showEmptyMessage(
            if (showOpenTicketsOnly) R.string.ticket_list_no_open_tickets else R.string.ticket_list_no_solved_tickets,
            R.string.ticket_list_no_tickets_info, true
        )

        ticketsAdapter!!.submitList(emptyList())
    }

    private fun showEmptyMessage(titleId: Int, messageId: Int, createButton: Boolean) {
        val emptyView = requireView().findViewById<EmptyListView>(R.id.ticket_list_empty)
        emptyView.visibility = View.VISIBLE
        emptyView.setIcon(R.drawable.ic_empty_list)
        emptyView.setTitle(titleId)
        emptyView.setMessage(messageId)
        emptyView.buttonVisible = createButton
    }

    private fun hideEmptyView() {
        // Null-safe, so it does nothing when there is no view.
        view?.findViewById<EmptyListView>(R.id.ticket_list_empty)?.visibility = View.GONE
    }

    private fun showError() {
        val view = requireView()

        // The retry action refreshes the repository source; its new value reaches the screen
        // through the observer set in onStart.
        showSnackbarGenericFailure(
            view,
            View.OnClickListener { getTickets().refresh() })
    }

    private fun navigateToTicketDetails(ticketId: Long) {
        val directions = TicketsFragmentDirections.details(ticketId)
        findNavController().navigate(directions)
    }

    private fun navigateToCreateTicket() {
        val directions =
            TicketsFragmentDirections.actionSupportFragmentToCreateTicketFragment()
        findNavController().navigate(directions)
    }

    fun showAddTicketFab(show: Boolean) {
        // Does nothing when the view does not exist, so it can be called at any point in the
        // lifecycle.
        view?.findViewById<View>(R.id.addNewTicketButton)?.let { fab ->
            fab.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Delivered on the main thread, where LiveData observers must be attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // Reattaches the observer the same way onStart does, so the list is rebuilt from what
        // getTickets returns after the location change.
        getTickets().removeObservers(this)
        getTickets().observe(this, Observer { result ->
            this.result = result
            updateModel()
        })
    }
}
