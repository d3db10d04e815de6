/*
 * Shows a read-only preview of the booking passed in the navigation arguments. The injected view
 * model loads the data and publishes Loading, Content or Error states, which the fragment turns
 * into a shimmer placeholder, filled-in views, or a retry snackbar. Views are fetched with
 * requireView() on every use, so each method that touches views may run only while the fragment's
 * view exists. Editing is offered only when the view model reports the booking as editable;
 * otherwise the configured no-cancellation period is shown instead.
 */
package io.upnext.wms.ui.booking.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.ChipGroup
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.data.booking.model.BookingDetails
import io.upnext.wms.extension.setVisible
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.booking.BookingsFragmentDirections
import io.upnext.wms.ui.booking.attendees.AttendeesViewHolder
import io.upnext.wms.ui.booking.util.BookingLocationWidget
import io.upnext.wms.ui.booking.util.BookingPriceFormatter
import kotlinx.android.synthetic.main.fragment_booking_preview.view.*
import javax.inject.Inject
import kotlin.math.floor

class BookingPreviewFragment : Fragment() {

    private val args: BookingPreviewFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModel: BookingPreviewViewModel

    @Inject
    lateinit var bookingConfig: BookingConfig

    private lateinit var attendeesViewHolder: AttendeesViewHolder

    private var subscriptionList = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that analytics, the view model and the config
        // are set before onCreate reads analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logScreenEntryEvent("preview_booking")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().booking_preview_loading_container.hideShimmer()
        // An empty price makes setupPrice hide the price separator, label and value until content
        // arrives.
        setupPrice("")

        val context = requireContext()
        // The formatter needs a Context, so it is handed to the view model here, before init is
        // called below.
        viewModel.bookingPriceFormatter = BookingPriceFormatter(context)
        // The observer is tied to the view's lifecycle, so a recreated view gets a single one; each
        // callback reads requireView() instead of keeping a view reference.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                BookingPreviewViewModel.State.Loading -> requireView().booking_preview_loading_container.showShimmer(true)
                BookingPreviewViewModel.State.Content -> {
                    requireView().booking_preview_loading_container.hideShimmer()
                    setUpViews()
                }
                BookingPreviewViewModel.State.Error -> {
                    requireView().booking_preview_loading_container.hideShimmer()
                    handlePreviewLoadingError()
                }
            }
        })

        // This runs after the observer is attached, so every state that loading produces is
        // rendered. It runs again with the same argument each time the view is recreated.
        viewModel.init(args.bookingDetails)
    }

    private fun handlePreviewLoadingError() {
        requireView().booking_preview_content.showSnackbarGenericFailure(View.OnClickListener {
            // A retry reports its result through the same state observer, which shows this
            // snackbar again if loading fails.
            viewModel.loadConferenceRoomDetails()
        })
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the held subscriptions but keeps the container usable, so subscriptions
        // added after resuming are still tracked.
        subscriptionList.clear()
        requireView().booking_preview_loading_container.hideShimmer()
    }

    private fun setUpViews() {
        requireView().close_button_widget.visibility = View.VISIBLE
        requireView().close_button_widget.setOnClickListener {
            findNavController().popBackStack()
        }

        val bookingLocationWidget = BookingLocationWidget(requireView().findViewById<View>(io.spaceos.demo1.R.id.bookingLocation))
        bookingLocationWidget.bind(viewModel.conferenceRoom, true)

        requireView().meeting_name.text = viewModel.meetingName

        requireView().meeting_date.text = viewModel.meetingDate

        requireView().meeting_time.text = viewModel.meetingTime

        requireView().meeting_location.text = viewModel.meetingLocation

        // With zero attendees the chip group is never built and the lateinit attendeesViewHolder
        // stays unset, so reading it would throw UninitializedPropertyAccessException.
        if (viewModel.attendeesCount > 0) {
            val meetingAttendeesCount = viewModel.attendeesCount
            // The count picks the plural form and is also substituted into it; for example, 3
            // gives the plural form containing "3".
            requireView().meeting_attendees_count.text = resources.getQuantityString(
                R.plurals.guests_quantity,
                meetingAttendeesCount,
                viewModel.attendeesCount
            )
            val attendeesGroup: ChipGroup = requireView().findViewById(R.id.attendees)
            attendeesViewHolder = AttendeesViewHolder(requireContext(), attendeesGroup, false)
            attendeesViewHolder.setAttendees(viewModel.attendees)
        } else {
            requireView().meeting_attendees_count.setVisible(false)
        }
        // The notes section is hidden when the notes are empty, but the text is still assigned.
        requireView().meeting_note_section.setVisible(viewModel.notes.isNotEmpty())
        requireView().meeting_note.text = viewModel.notes

        setupPrice(viewModel.price)

        requireView().edit_booking_icon.visibility = View.VISIBLE

        requireView().edit_booking.visibility = View.VISIBLE
        requireView().edit_booking.setOnClickListener {
            // The listener is set in both cases; taps on a booking that cannot be edited do
            // nothing, and the branch below styles the button gray.
            if (viewModel.bookingEditable) {
                // Popping first takes this preview off the back stack before the edit screen
                // opens.
                findNavController().popBackStack()
                findNavController().navigate(
                    BookingsFragmentDirections.edit(BookingDetails(viewModel.event, viewModel.conferenceRoom))
                )
            }
        }

        if (!viewModel.bookingEditable) {
            requireView().edit_booking.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_text_color_2))
            requireView().edit_booking_icon.setImageResource(R.drawable.ic_edit_gray)

            requireView().cancellation_layout.visibility = View.VISIBLE
            // The unavailable text and the period description are joined by a space, so a zero
            // period leaves a trailing space.
            requireView().cancellation_message.text = "${getString(R.string.booking_edit_cancelation_unavaiable)} ${cancelationDescription()}"
        } else {
            requireView().edit_booking.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().edit_booking_icon.setImageResource(R.drawable.ic_edit_white)

            requireView().cancellation_layout.visibility = View.GONE
        }
    }

    // Describes the period before the start in which the booking can no longer be cancelled, as hours and minutes.
    private fun cancelationDescription(): String {
        // Zero skips the format resource entirely, so the caller appends an empty string.
        if (bookingConfig.notCancelableInMinutesBeforeStart == 0) {
            return ""
        }

        var description = ""
        // For example, 90 gives 1 hour and 30 minutes, shown as the singular hour text followed by
        // the plural minute text, while 120 gives 2 hours and no minutes part. A negative value
        // makes both parts non-positive, so the description passed to the format is empty.
        val hours = floor(bookingConfig.notCancelableInMinutesBeforeStart / 60.0).toInt()
        val minutes = bookingConfig.notCancelableInMinutesBeforeStart % 60
        if (hours > 0) {
            description =
                if (hours == 1)
                    "$hours ${getString(R.string.booking_edit_cancelation_info_hour_singular)}"
                else
                    "$hours ${getString(R.string.booking_edit_cancelation_info_hour_plural)}"
        }
        if (minutes > 0) {
            if (description.isNotEmpty()) {
                // The space is added only when the hours part is already present, so a
                // minutes-only description has no leading space.
                description += " "
            }
            description =
                if (minutes == 1)
                    description + "$minutes ${getString(R.string.booking_edit_cancelation_info_minute_singular)}"
                else
                    description + "$minutes ${getString(R.string.booking_edit_cancelation_info_minute_plural)}"
        }

        return getString(R.string.booking_edit_cancelation_time_part, description)
    }

    private fun setupPrice(price: String) {
        // Price views appear only when the price is non-empty and the config enables price info;
        // the text is still set while they are hidden.
        val isPriceInfoVisible = price.isNotEmpty() && bookingConfig.isShowPriceInfo
        requireView().meeting_price_separator.setVisible(isPriceInfoVisible)
        requireView().meeting_price_label.setVisible(isPriceInfoVisible)
        requireView().meeting_price.setVisible(isPriceInfoVisible)
        requireView().meeting_price.text = price
    }
}
