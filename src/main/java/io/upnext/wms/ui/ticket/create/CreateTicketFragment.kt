/*
 * Shows a ticket-creation screen that swaps in one of three data-bound forms depending on which
 * ticket type is selected. The selection is an index into the repository's ticket types. It lives
 * in a MutableLiveData that is shared with whichever view model is active, so a change from either
 * side re-runs selectTicketType. Each switch clears the previous form, picks a view model by
 * KnownType, inflates the matching layout into the container and re-observes submission state,
 * which drives the progress bar, the submit button and navigation back. The register-visitor form
 * can open a guest dialog, and its result returns through onActivityResult with request code 1.
 */
package io.upnext.wms.ui.ticket.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.KnownType
import io.upnext.wms.config.SupportTicketType
import io.upnext.wms.data.ticket.model.AccompanyingGuest
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.databinding.FormCreateSimpleTicketBinding
import io.upnext.wms.databinding.FormCreateTicketPrototypingShopBinding
import io.upnext.wms.databinding.FormCreateTicketRegisterVisitorBinding
import io.upnext.wms.extension.getDp
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.scrollToBottom
import io.upnext.wms.extension.showSnackbarGenericFailure
import kotlinx.android.synthetic.main.fragment_create_ticket.view.*
import javax.inject.Inject

class CreateTicketFragment : Fragment() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var ticketRepository: TicketRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned into every view model created in selectTicketType; any new value emitted here
     * re-runs selectTicketType through the observer set in onViewCreated.
     */
    private var ticketTypeSelection = MutableLiveData<Int>()
    /**
     * Typed as the base class and reassigned on each type switch; branches cast it back to the
     * concrete type when binding.
     */
    lateinit var viewModel: FormBaseTicketViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        requireView().toolbar.setNavigationContentDescription(R.string.common_back)
        requireView().toolbar.setNavigationOnClickListener { goBack() }

        requireView().createTicketSubmitButton.setOnClickListener { submitTicket() }
        // The LiveData starts without a value, so registering the observer triggers nothing; the
        // first form is built by the explicit call with index 0 below.
        ticketTypeSelection.observe(viewLifecycleOwner, Observer(this::selectTicketType))

        requireView().createTicketProgress.hide()
        selectTicketType(0)
    }

    private fun addAccompanyingGuest() {
        val dialog = CreateAccompanyingGuestsFragment()
        // Request code 1 must match the check in onActivityResult, or the dialog's result is
        // ignored.
        dialog.setTargetFragment(this, 1)
        dialog.show(fragmentManager!!, dialog.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with another code, a non-OK result or no extras are dropped without feedback.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.extras?.let {
                val args = CreateAccompanyingGuestsFragmentArgs.fromBundle(it)
                addAccompanyingGuest(args.fullName, args.email)
                // Scrolls so the guest card just added at the end of the list is visible.
                requireView().findViewById<ScrollView>(R.id.createTicketScroll).scrollToBottom()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun addAccompanyingGuest(fullName: String, email: String) {
        (viewModel as? FormRegisterVisitorTicketViewModel)?.addGuest(AccompanyingGuest(fullName, email))
    }

    private fun submitTicket() {
        viewModel.submitTicket()
    }

    private fun selectTicketType(selection: Int) {
        // Skipped on the first call because no view model exists yet. Later calls detach the old
        // submission observer and clear the form; ViewModelProviders returns the same instance per
        // class in this fragment, so switching back to a type would otherwise show stale input.
        if (::viewModel.isInitialized) {
            viewModel.submissionState.removeObservers(viewLifecycleOwner)
            viewModel.clearForm()
        }

        var type: SupportTicketType

        // With no ticket types a placeholder type is still built so a form can be inflated behind
        // the dialog; pressing OK leaves the screen.
        if (ticketRepository.getTicketTypes().isEmpty()) {
            type = SupportTicketType("other", "other")
            AlertDialog.Builder(requireContext())
                .setTitle(context?.getString(R.string.create_ticket_no_ticket_types_title))
                .setMessage(context?.getString(R.string.create_ticket_no_ticket_types_description))
                .setPositiveButton(context?.getString(R.string.common_ok)) { _, _ -> findNavController().popBackStack() }
                .show()
        } else {
            // selection must be a valid index, e.g. 2 picks the third type of three.
            type = ticketRepository.getTicketTypes()[selection]
        }

        // The container is emptied first because every branch inflates with attachToRoot true,
        // which would otherwise stack forms.
        requireView().createTicketContainer.removeAllViews()

        // Each branch fetches its view model, hands it the shared selection LiveData and the
        // chosen type, then inflates and binds its layout.
        val binding = when (KnownType.from(type.type)) {
            KnownType.prototyping -> {
                viewModel = ViewModelProviders.of(
                    this,
                    viewModelFactory
                ).get(FormPrototypingShopTicketViewModel::class.java)

                viewModel.ticketTypeSelection = ticketTypeSelection
                viewModel.ticketType = type

                DataBindingUtil.inflate<FormCreateTicketPrototypingShopBinding>(
                    layoutInflater,
                    R.layout.form_create_ticket_prototyping_shop,
                    requireView().createTicketContainer,
                    true
                ).also {
                    it.viewModel = viewModel as FormPrototypingShopTicketViewModel
                }
            }
            KnownType.register_visitor -> {
                viewModel = ViewModelProviders.of(
                    this,
                    viewModelFactory
                ).get(FormRegisterVisitorTicketViewModel::class.java)

                viewModel.ticketTypeSelection = ticketTypeSelection
                viewModel.ticketType = type

                DataBindingUtil.inflate<FormCreateTicketRegisterVisitorBinding>(
                    layoutInflater,
                    R.layout.form_create_ticket_register_visitor,
                        requireView().createTicketContainer,
                    true
                ).also {
                    it.viewModel = viewModel as FormRegisterVisitorTicketViewModel
                }.also {
                    // Lets the form's add-guest action open the guest dialog in this fragment.
                    it.viewModel!!.requestAddGuestHandler = { addAccompanyingGuest() }
                }
            }
            else -> {
                viewModel = ViewModelProviders.of(
                    this,
                    viewModelFactory
                ).get(FormSimpleTicketViewModel::class.java)

                viewModel.ticketTypeSelection = ticketTypeSelection
                viewModel.ticketType = type

                DataBindingUtil.inflate<FormCreateSimpleTicketBinding>(
                    layoutInflater,
                    R.layout.form_create_simple_ticket,
                    requireView().createTicketContainer,
                    true
                ).also {
                    it.viewModel = viewModel as FormSimpleTicketViewModel
                }
            }
        }.also(this::initializeBinding)
    }

    private fun initializeBinding(binding: ViewDataBinding) {
        // Maps each submission state to progress visibility and button enablement; the button
        // stays disabled only while Submitting, preventing double submits.
        viewModel.submissionState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                FormBaseTicketViewModel.TicketSubmissionState.Idle -> {
                    requireView().createTicketProgress.hide()
                    requireView().createTicketSubmitButton.isEnabled = true
                }
                FormBaseTicketViewModel.TicketSubmissionState.Submitting -> {
                    requireView().createTicketProgress.show()
                    requireView().createTicketSubmitButton.isEnabled = false
                }
                FormBaseTicketViewModel.TicketSubmissionState.Submitted -> {
                    requireView().createTicketProgress.hide()
                    requireView().createTicketSubmitButton.isEnabled = true
                    // A successful submission leaves the screen immediately.
                    goBack()
                }
                FormBaseTicketViewModel.TicketSubmissionState.Error -> {
                    requireView().createTicketProgress.hide()
                    // On Error the form remains so the user can retry.
                    requireView().createTicketScroll.showSnackbarGenericFailure()
                    requireView().createTicketSubmitButton.isEnabled = true
                }
            }
        })

        // Required for LiveData used in the layout's binding expressions to update the views.
        binding.setLifecycleOwner(this)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Data-binding adapter that fires only when both attributes are set on a LinearLayout,
         * rebuilding the guest cards whenever the bound list changes.
         */
        @BindingAdapter(value = ["bindGuests", "viewModel"])
        @JvmStatic
        fun bind(linearLayout: LinearLayout, guests: List<AccompanyingGuest>, viewModel: FormRegisterVisitorTicketViewModel) {
            // The whole list is rebuilt each time, so previous cards never accumulate.
            linearLayout.removeAllViews()
            linearLayout.visibility = if (guests.isEmpty()) View.GONE else View.VISIBLE

            val inflater = LayoutInflater.from(linearLayout.context)

            for (guest in guests) {
                // Inflated with a null parent, so layoutParams stay null until addView supplies
                // LinearLayout params; the cast below depends on this order.
                val root = inflater.inflate(R.layout.widget_removable_simple_card_item, null)
                linearLayout.addView(root)

                (root.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = 8.getDp()
                    bottomMargin = 8.getDp()
                }

                root.findViewById<TextView>(R.id.text).text = guest.name
                // Each listener captures its own guest from the loop, so removal targets that
                // exact entry.
                root.findViewById<ImageView>(R.id.remove).setOnClickListener { viewModel.removeGuest(guest) }
                root.tag = guest
            }
        }
    }
}
