/*
 * Screen for picking booking attendees: contacts load through the view model, typed text filters
 * them into a hint list, and picked contacts gather in a chip group that goes back to the view
 * model on confirm. onViewCreated sets up the toolbar, the text watcher and the loading-state
 * observer, then starts the load. A Content or Error state then builds the hint recycler and its
 * adapter. handleAttendeeName reads both, so it relies on setUpRecycler having run first. The
 * chosen attendees live in attendeesViewHolder, while hints come from
 * viewModel.availableAttendees.
 */
package io.upnext.wms.ui.booking.attendees

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.data.netservice.user.UsersService
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.setVisible
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.util.HideKeyboardUtil
import kotlinx.android.synthetic.main.fragment_booking_attendees.*
import javax.inject.Inject

class BookingAttendeesFragment : Fragment() {

    @Inject lateinit var usersService: UsersService

    @Inject lateinit var viewModel: AttendeesViewModel

    @Inject lateinit var analytics: Analytics

    private lateinit var attendeesViewHolder: AttendeesViewHolder

    private lateinit var attendeesRecycler: RecyclerView

    private lateinit var attendeesAdapter: AttendeesHintsAdapter


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_booking_attendees, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.clearLoadedAttendees()
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.setNavigationContentDescription(R.string.common_back)
        toolbar.setNavigationOnClickListener { goBack() }
        analytics.logScreenEntryEvent("booking_invite")

        // The callback re-runs handleAttendeeName with an empty query, which refreshes the hints
        // and the visibility of the added-attendees area.
        attendeesViewHolder = AttendeesViewHolder(requireContext(), view.findViewById<ChipGroup>(R.id.attendees), true) { handleAttendeeName("") }
        attendees_name.afterTextChanged(::handleAttendeeName)
        viewModel.attendeesLoadingState.observe(viewLifecycleOwner, Observer {
            when (it) {
                AttendeesViewModel.State.Loading -> {
                    loading.setVisible(true)
                    content.setVisible(false)
                }
                AttendeesViewModel.State.Content -> {
                    loading.setVisible(false)
                    content.setVisible(true)
                    setUpRecycler()
                }
                // Error still shows the content and builds the recycler, so typing keeps working.
                // The snackbar action retries the load.
                AttendeesViewModel.State.Error -> {
                    loading.setVisible(false)
                    content.setVisible(true)
                    setUpRecycler()
                    coordinatorLayout.showSnackbarGenericFailure(View.OnClickListener {
                        loadAvailableAttendees()
                    })
                }
            }
        })

        view.findViewById<View>(R.id.confirm_booking_invites_confirm_button).setOnClickListener { complete(it) }
        loadAvailableAttendees()
    }

    internal fun loadAvailableAttendees() {
        viewModel.loadAvailableAttendees()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * An empty query hides the hints and shows the added list, or only reserves its space
     * (INVISIBLE) while no one is added. Matching uses case-sensitive contains, so "ann" matches
     * "Joanne" but not "Anna". An empty query matches every contact whose name or email is
     * non-null.
     */
    private fun handleAttendeeName(name: String) {
        if (name.isEmpty()) {
            attendeesRecycler.visibility = View.GONE
            if (attendeesViewHolder.getAttendees().isEmpty()) {
                added_attendees.visibility = View.INVISIBLE
            } else {
                added_attendees.visibility = View.VISIBLE
            }
        } else {
            attendeesRecycler.visibility = View.VISIBLE
            added_attendees.visibility = View.GONE
        }
        val matchingHints = viewModel.availableAttendees
            .filter { it.displayName?.contains(name) ?: false || it.email?.contains(name) ?: false }
            .toMutableList()
        if (matchingHints.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(name).matches()) {
            matchingHints.add(InviteContact(null, null, null, name))
        }
        // Contacts already in the chip group are dropped, so no one can be added twice from the
        // hints.
        attendeesAdapter.setHints(matchingHints.filter { !attendeesViewHolder.hasAttendee(it) })
    }

    override fun onPause() {
        super.onPause()
        // the recycler only exists once the attendees have been loaded
        if (::attendeesRecycler.isInitialized) {
            HideKeyboardUtil.hideKeyboard(attendeesRecycler)
        }
        viewModel.onCleared()
    }

    /**
     * This runs on every Content or Error emission, each time reseeding the chips from
     * viewModel.attendees and replacing the adapter.
     */
    internal fun setUpRecycler() {
        attendeesViewHolder.setAttendees(viewModel.attendees)
        attendeesRecycler = requireView().findViewById(R.id.attendees_hints)
        attendeesRecycler.layoutManager = LinearLayoutManager(requireContext())
        val adapter = AttendeesHintsAdapter(::onAddAttendee)
        attendeesRecycler.adapter = adapter
        attendeesAdapter = adapter
        handleAttendeeName("")
    }

    private fun onAddAttendee(invite: InviteContact) {
        attendees_name.setText("")
        attendeesViewHolder.addAttendee(invite)
        // The refresh after adding makes sure the new attendee drops out of the hints.
        handleAttendeeName("")
    }

    private fun complete(confirmButton: View) {
        HideKeyboardUtil.hideKeyboard(confirmButton)
        // The chip group's attendees are handed to the view model before leaving, so the previous
        // screen can read the selection.
        viewModel.selectAttendees(attendeesViewHolder.getAttendees())
        goBack()
    }
}
