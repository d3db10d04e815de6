/*
 * Shows one support ticket and its comments in a fragment. Dependencies are injected in onAttach.
 * onCreateView inflates the layout, logs the screen entry, reads the ticket id from the navigation
 * arguments and builds a TicketDetailsViewModel around the inflated view. onViewCreated makes the
 * toolbar back arrow pop the back stack, then observes the ticket and starts observing comments
 * only after the first loaded ticket. onPause hides the keyboard.
 */
package io.upnext.wms.ui.ticket.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.util.DateFormatter
import javax.inject.Inject

class TicketDetailsFragment : Fragment() {

  val args: TicketDetailsFragmentArgs by navArgs()

  @Inject
  lateinit var ticketRepository: TicketRepository

  @Inject
  lateinit var currentUserCache: CurrentUserCache

  @Inject
  lateinit var dateFormatter: DateFormatter

  @Inject
  lateinit var analytics: Analytics

  private var ticketId = 0L
  private lateinit var viewModel: TicketDetailsViewModel

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the @Inject fields are set before onCreateView reads
    // analytics and the repository.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val inflatedView = inflater.inflate(R.layout.fragment_ticket_details, container, false)
    analytics.logScreenEntryEvent("SupportTicketDetails")
    // The field keeps the id for onViewCreated, which requests the ticket with it. The view model
    // gets the same value for loading and posting comments.
    ticketId = args.ticketId
    val currentTicketId = args.ticketId

    // A new view model is built for each new view, because it looks up and holds widgets from this
    // inflated view.
    viewModel =
        TicketDetailsViewModel(
            inflatedView,
            ticketRepository,
            currentUserCache,
            currentTicketId,
            dateFormatter
        )
    return inflatedView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    getView()!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
    getView()!!.findViewById<Toolbar>(R.id.toolbar).setNavigationContentDescription(R.string.common_back)
    // Tapping the back arrow leaves the screen by popping this fragment from the navigation back
    // stack.
    getView()!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { findNavController().popBackStack() }

    // The comments are observed once, when the ticket has loaded, because the comment list needs
    // the ticket before it can be shown.
    var commentsObserved = false
    // Observers bound to viewLifecycleOwner stop when the view is destroyed. Every ticket result
    // goes to updateTicketUi, which ignores results that have no data.
    viewModel.getSpecifiedTicket(ticketId).observe(viewLifecycleOwner, Observer { result ->
      viewModel.updateTicketUi(result)
      if (result.data != null && !commentsObserved) {
        commentsObserved = true
        viewModel.getComments().observe(viewLifecycleOwner, Observer { data ->
          viewModel.updateCommentsUi(data)
        })
      }
    })
  }

  override fun onPause() {
    super.onPause()
    // The keyboard opened for the comment input is hidden whenever the fragment pauses.
    hideKeyboard(this)
  }
}
