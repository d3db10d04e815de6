/*
 * Runs the screen for confirming a new conference room booking or editing an existing one, wiring
 * its views to an injected BookingDetailsViewModel. onCreate reads the navigation args to set the
 * view model's mode and initial booking, and onViewCreated binds the views and then asks the view
 * model to load. User input from the timeline, date picker, title, notes and attendee chips flows
 * into the view model, and each change re-runs determineSubmitEnabled. LiveData observers carry
 * results back: they toggle loading shimmers, redraw the timeline, render the price, and turn a
 * finished submission into a toast and a pop of the back stack. Injection must happen before
 * onCreate, and init must run before setUpViews reads the view model's values.
 */
package io.upnext.wms.ui.booking.details

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.ChipGroup

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.extension.setVisible
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.booking.attendees.AttendeesViewHolder
import io.upnext.wms.ui.booking.util.BookingLocationWidget
import io.upnext.wms.ui.booking.util.BookingPriceFormatter
import io.upnext.wms.ui.booking.util.TimelineRangePickerHolder
import io.upnext.wms.ui.common.MyDatePickerFragment
import io.upnext.wms.ui.common.timelinerangepicker.TimelineRangePickerView
import io.upnext.wms.util.DateFormatter
import io.upnext.wms.widget.StyledToast

import java.text.DateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.math.floor

open class BookingDetailsFragment : Fragment() {

    /**
     * Short, locale-default time format, used only to render the start and end labels of the
     * selected range.
     */
    private val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * All injected fields are filled by AndroidSupportInjection in onAttach; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookingService: BookingService

    @Inject
    lateinit var dateTimeConfig: DateTimeConfig

    @Inject
    lateinit var bookingConfig: BookingConfig

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModel: BookingDetailsViewModel

    /**
     * Nullable because it holds references to views; it is created in setupAttendeesView and
     * cleared in onDestroyView so the fragment does not keep a destroyed view hierarchy alive
     * between view recreations.
     */
    private var attendeesViewHolder: AttendeesViewHolder? = null
    /**
     * Created in onCreate and also handed to the view model, so both sides format prices with the
     * same instance.
     */
    private lateinit var bookingPriceFormatter: BookingPriceFormatter

    /**
     * Lazily read from the fragment arguments; the create flag picks the mode and bookingDetails
     * seeds the view model.
     */
    private val args: BookingDetailsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every injected field is ready before onCreate
        // reads viewModel and analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen entry according to the mode the view model holds at this moment, which
        // is before the args assign it below; any other mode logs nothing.
        when (viewModel.bookingMode) {
            BookingMode.Create -> analytics.logScreenEntryEvent("new_booking_confirm")
            BookingMode.Edit -> analytics.logScreenEntryEvent("edit_booking")
            else -> { // ignore
            }
        }
        bookingPriceFormatter = BookingPriceFormatter(requireContext())
        // create = true gives Create, anything else gives Edit; submit label, close behaviour and
        // the success toast all branch on this value.
        viewModel.bookingMode = if (args.create) BookingMode.Create else BookingMode.Edit
        viewModel.bookingPriceFormatter = bookingPriceFormatter
        // Must run before the view exists, because setUpViews reads meetingName, notes, location
        // and conferenceRoom straight from the view model.
        viewModel.init(args.bookingDetails)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)
        // Called after all observers are registered in setUpViews, so the loading transitions this
        // triggers reach the shimmers and the timeline.
        viewModel.loadIfNeeded(args.bookingDetails)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        attendeesViewHolder = null
    }

    override fun onResume() {
        super.onResume()
        // Re-pushes the view model's attendee list on every resume, for example after coming back
        // from the attendees screen opened by addAttendees, so the chips match the shared list.
        attendeesViewHolder?.setAttendees(viewModel.attendees)
    }

    override fun onPause() {
        super.onPause()
        // Also hides both shimmers so neither keeps animating while the screen is paused.
        viewModel.onCleared()
        requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.price_shimmer_container).hideShimmer()
    }

    /**
     * Request code 1 matches the target set on the date picker in setUpViews; the result is
     * expected to carry a Date under the "DATE" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the date picker
        if (requestCode == 1) {
            selectDateFromUi(data!!.getSerializableExtra("DATE") as Date)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setUpViews(view: View) {
        requireView().findViewById<TimelineRangePickerView>(R.id.timelineRangePickerView)
            .setupTimelineView(
                bookingConfig.bookingStepInMinutes,
                bookingConfig.bookingCellStepInMinutes,
                bookingConfig.maxBookingInMinutes
            )

        // On every range change the submit state is evaluated, then the labels and the view model
        // are updated, and setSelectedRangeFromUi evaluates the submit state again with the new
        // range.
        requireView().findViewById<TimelineRangePickerView>(R.id.timelineRangePickerView).rangeSelectedListeners.add { range: TimeRange, isValid: Boolean ->
            viewModel.determineSubmitEnabled()
            setSelectedRangeFromUi(range, isValid)
        }
        requireView().findViewById<ConstraintLayout>(R.id.bookingDateSelector).setOnClickListener {
            // The picker opens on the current selectedDate, which must be non-null here, and
            // targets this fragment with code 1 so its result lands in onActivityResult.
            MyDatePickerFragment.withDate(viewModel.selectedDate.value!!).apply { setTargetFragment(this@BookingDetailsFragment, 1) }
                .show(requireFragmentManager(), MyDatePickerFragment.toString())
            viewModel.determineSubmitEnabled()
        }

        requireView().findViewById<ImageView>(R.id.close_button_widget).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.close_button_widget).setOnClickListener {
            // Create always asks for confirmation; Edit asks only when
            // detectChangesToEditedBooking reports changes; any other mode leaves at once. For
            // example, an unchanged edit pops straight back.
            if (viewModel.bookingMode != BookingMode.Create && !(viewModel.bookingMode == BookingMode.Edit && viewModel.detectChangesToEditedBooking())) {
                findNavController().popBackStack()
            } else {
                val dialogBuilder = AlertDialog.Builder(requireContext())
                dialogBuilder.setTitle(context?.getString(R.string.booking_cancel_confirmation_dialog_title))
                    .setMessage(context?.getString(R.string.booking_cancel_confirmation_dialog_message))
                    .setPositiveButton(context?.getString(R.string.booking_cancel_confirmation_dialog_quit_button)) { _, _ ->
                        findNavController().popBackStack()
                    }
                    .setNegativeButton(context?.getString(R.string.common_cancel)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .show()
            }
        }

        val bookingLocation = requireView().findViewById<View>(io.spaceos.demo1.R.id.bookingLocation)
        val bookingLocationWidget = BookingLocationWidget(bookingLocation)
        // Shows the conference room held by the view model in the location widget.
        bookingLocationWidget.bind(viewModel.conferenceRoom, true)

        // The text is set before the watcher is attached, so filling in the stored title does not
        // write back into the view model or trigger a submit check.
        requireView().findViewById<EditText>(R.id.booking_details_title_edit_text).setText(viewModel.meetingName.value)
        requireView().findViewById<EditText>(R.id.booking_details_title_edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke copies the whole field into meetingName and re-evaluates whether
                // submit is allowed.
                viewModel.meetingName.value = requireView().findViewById<EditText>(R.id.booking_details_title_edit_text).text.toString()
                viewModel.determineSubmitEnabled()
            }
        })

        // Same ordering as the title: the stored notes are filled in before the watcher exists.
        requireView().findViewById<EditText>(R.id.booking_details_description_edit_text).setText(viewModel.notes.value)
        requireView().findViewById<EditText>(R.id.booking_details_description_edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke copies the whole notes field into the view model and re-checks
                // submit.
                viewModel.notes.value = requireView().findViewById<EditText>(R.id.booking_details_description_edit_text).text.toString()
                viewModel.determineSubmitEnabled()
            }
        })

        // The button label follows the mode: confirm for Create, edit for every other mode.
        if (viewModel.bookingMode == BookingMode.Create) {
            requireView().findViewById<TextView>(R.id.booking_details_submit_button).setText(R.string.confirm_booking)
        } else {
            requireView().findViewById<TextView>(R.id.booking_details_submit_button).setText(R.string.booking_edit)
        }
        requireView().findViewById<TextView>(R.id.booking_details_submit_button).setOnClickListener {
            validateAndApplyBooking()
        }
        requireView().findViewById<View>(R.id.booking_details_edit_container).visibility = View.VISIBLE

        // The terms row appears only when the config enables it; the underline makes the label
        // read as a link, and tapping it opens additionalTermsUrl.
        if (bookingConfig.isShowAdditionalTerms) {
            requireView().findViewById<FrameLayout>(R.id.booking_details_additional_terms_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.booking_details_additional_terms_label).paintFlags = Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<TextView>(R.id.booking_details_additional_terms_label).setOnClickListener {
                openAdditionalTerms()
            }
        }

        // cancellation info is only shown when there is a cancellation cutoff before the start
        if (bookingConfig.notCancelableInMinutesBeforeStart > 0) {
            requireView().findViewById<LinearLayout>(R.id.cancellation_layout).visibility = View.VISIBLE
            requireView().findViewById<Space>(R.id.cancellation_layout_top_spacer).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.cancellation_layout_top_separator).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.cancellation_layout_bottom_separator).visibility = View.VISIBLE
            // The message is the availability prefix followed by the cutoff text built by
            // cancelationDescription.
            requireView().findViewById<TextView>(R.id.cancellation_message).text = "${getString(R.string.booking_edit_cancelation_available)} ${cancelationDescription()}"
        }

        // The cancel row and its spacer follow canBeCancelled; tapping the row asks for
        // confirmation before cancelBooking is called.
        setVisible(requireView().findViewById<LinearLayout>(R.id.cancel_layout), viewModel.canBeCancelled)
        setVisible(requireView().findViewById<Space>(R.id.cancel_layout_top_spacer), viewModel.canBeCancelled)
        requireView().findViewById<LinearLayout>(R.id.cancel_layout).setOnClickListener {
            showDeleteConfirmationDialog()
        }

        setupAttendeesView()
        // Both location values must be non-null by now, since init has already run in onCreate.
        requireView().findViewById<TextView>(R.id.location_name).text = viewModel.locationName.value!!
        requireView().findViewById<TextView>(R.id.location_address).text = viewModel.locationAddress.value!!

        // The date label is re-formatted on every selectedDate change, including the one made by
        // selectDateFromUi.
        viewModel.selectedDate.observe(viewLifecycleOwner) { startDate ->
            requireView().findViewById<TextView>(R.id.dateInput).text =
                dateFormatter.formatDate(context, startDate) }

        requireView().findViewById<ShimmerFrameLayout>(R.id.price_shimmer_container).hideShimmer()
        // Loading starts the price shimmer; either error stops it and goes to
        // handlePriceLoadingError; any other state, null included, falls through to stop the
        // shimmer and re-check submit.
        viewModel.priceLoadingState.observe(viewLifecycleOwner) { state: BookingDetailsViewModel.PriceState? ->
            if (state != null) {
                when (state) {
                    BookingDetailsViewModel.PriceState.Loading -> {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.price_shimmer_container).showShimmer(true)
                        return@observe
                    }
                    BookingDetailsViewModel.PriceState.GenericError, BookingDetailsViewModel.PriceState.NoCardError -> {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.price_shimmer_container).hideShimmer()
                        handlePriceLoadingError(state)
                        return@observe
                    }
                    else -> {
                    }
                }
            }
            requireView().findViewById<ShimmerFrameLayout>(R.id.price_shimmer_container).hideShimmer()
            viewModel.determineSubmitEnabled()
        }
        // Every new price value re-renders the whole price section through setUpBookingPrice.
        viewModel.bookingPrice.observe(viewLifecycleOwner) {
            setUpBookingPrice()
        }
        requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
        // Loading shows the content shimmer; Error and every other state hide it and redraw the
        // timeline from whatever data the view model holds.
        viewModel.contentState.observe(viewLifecycleOwner) {
            if (it is BookingDetailsViewModel.State.Loading) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).showShimmer(true)
            } else if (it is BookingDetailsViewModel.State.Error) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
                updateTimelineUI()
            } else {
                requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
                updateTimelineUI()
            }
        }

        requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
        // Error shows a snackbar and keeps the user on the screen; any state that is neither
        // Loading nor Error counts as success and leaves the screen.
        viewModel.submissionState.observe(viewLifecycleOwner) {
            if (it is BookingDetailsViewModel.State.Loading) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).showShimmer(true)
            } else if (it is BookingDetailsViewModel.State.Error) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
                handleSubmissionError(it.error)
            } else {
                requireView().findViewById<ShimmerFrameLayout>(R.id.booking_loading_container).hideShimmer()
                handleSubmissionCompleted()
            }
        }
        // The submit button is shown or hidden, not enabled or disabled, according to
        // submitEnabled.
        viewModel.submitEnabled.observe(viewLifecycleOwner) { state ->
            setVisible(requireView().findViewById<TextView>(R.id.booking_details_submit_button), state)
        }
    }

    /**
     * GenericError shows the view model's last price error text; NoCardError shows the card
     * dialog. Both dialogs pop the back stack on confirm, and any other state does nothing.
     */
    private fun handlePriceLoadingError(error: BookingDetailsViewModel.PriceState) {
        when(error) {
            BookingDetailsViewModel.PriceState.GenericError -> handleGenericError(viewModel.lastPriceLoadingError)
            BookingDetailsViewModel.PriceState.NoCardError -> showMissingCreditCardInfoDialog()
            else -> {
            }
        }
    }

    /**
     * Turns the cutoff minutes into readable text. For 90 it gives hours 1 and minutes 30, so "1
     * <hour singular> 30 <minute plural>"; for 120 it gives only "2 <hour plural>". The parts are
     * then placed into the time-part format string. A cutoff of 0 returns an empty string.
     */
    private fun cancelationDescription(): String {
        if (bookingConfig.notCancelableInMinutesBeforeStart == 0) return ""
        val hours = floor(bookingConfig.notCancelableInMinutesBeforeStart / 60.0).toInt()
        val minutes = (bookingConfig.notCancelableInMinutesBeforeStart % 60)

        var hoursAndMinutes = ""
        if (hours > 0) {
            hoursAndMinutes = if (hours == 1) {
                "${hours} ${getString(R.string.booking_edit_cancelation_info_hour_singular)}"
            } else {
                "${hours} ${getString(R.string.booking_edit_cancelation_info_hour_plural)}"
            }
        }
        if (minutes > 0) {
            // The space is added only when an hour part exists, so a cutoff such as 45 minutes has
            // no leading space.
            if (hoursAndMinutes.isNotEmpty()) {
                hoursAndMinutes += " "
            }
            hoursAndMinutes += if (minutes == 1) {
                "${minutes} ${getString(R.string.booking_edit_cancelation_info_minute_singular)}"
            } else {
                "${minutes} ${getString(R.string.booking_edit_cancelation_info_minute_plural)}"
            }
        }
        return getString(R.string.booking_edit_cancelation_time_part, hoursAndMinutes)
    }

    private fun handleSubmissionError(errorText: String?) {
      // An exact match on this error identifier shows the localized not-enough-points text; any
      // other text, null included, goes to the snackbar as it is.
      if (errorText == "Context::Orders::Domain::CustomerPointsBalance::NotEnoughPoints") {
          requireView().findViewById<CoordinatorLayout>(R.id.booking_details_content).showSnackbarGenericFailure(getString(R.string.booking_error_not_enough_point))
      } else {
          requireView().findViewById<CoordinatorLayout>(R.id.booking_details_content).showSnackbarGenericFailure(errorText)
      }
    }

    /**
     * The toast wording follows the mode, and then the screen is left in both cases.
     */
    private fun handleSubmissionCompleted() {
        if(viewModel.bookingMode == BookingMode.Create) {
            StyledToast.show(requireContext(), R.string.booking_snackbar_booking_successfull)
        } else {
            StyledToast.show(requireContext(), R.string.booking_snackbar_saved_changes)
        }
        findNavController().popBackStack()
    }

    /**
     * Builds a fresh holder on each call and binds the room, the selected date (which must be
     * non-null) and the events; the view model's range is re-applied afterwards so a redraw keeps
     * the user's selection.
     */
    private fun updateTimelineUI() {
        val bookingTimeline = TimelineRangePickerHolder(requireView().findViewById(R.id.timelineRangePickerView))
        bookingTimeline.bind(viewModel.conferenceRoom, viewModel.selectedDate.value!!, viewModel.events)
        if (viewModel.selectedRange.value != null) {
            requireView().findViewById<TimelineRangePickerView>(R.id.timelineRangePickerView).setSelection(viewModel.selectedRange.value!!)
        }
    }

    /**
     * Tapping the invited guests row opens the attendees screen; the chip holder is created here
     * with a callback for list changes.
     */
    private fun setupAttendeesView() {
        requireView().findViewById<View>(R.id.booking_details_invited_guests).setOnClickListener { addAttendees() }
        attendeesViewHolder = AttendeesViewHolder(
                requireContext(),
                requireView().findViewById<ChipGroup>(R.id.attendees),
                true,
                { contacts: List<InviteContact> ->
                    viewModel.attendees.apply {
                        // The shared list is changed in place by clearing it and adding the new
                        // contacts, so every holder of viewModel.attendees sees the change.
                        clear()
                        addAll(contacts)
                    }
                    updateAttendeesCount()
                    viewModel.determineSubmitEnabled()
                }
        )
        // Sets the count label once for the list as it stands when the view is built.
        updateAttendeesCount()
    }

    /**
     * With 3 attendees the label reads "<invited> (3)"; with none it shows the plain label without
     * a count.
     */
    private fun updateAttendeesCount() {
        val attendeesCount = viewModel.attendees.size
        if (attendeesCount > 0) {
            requireView().findViewById<TextView>(R.id.booking_attendees_count).text = getText(R.string.confirm_booking_invited).toString() + " (" + attendeesCount + ")"
        } else {
            requireView().findViewById<TextView>(R.id.booking_attendees_count).text = getText(R.string.confirm_booking_invited)
        }
    }

    /**
     * Both ends are converted to Date and formatted with the short time format, then the view
     * model records the range together with its validity.
     */
    private fun setSelectedRangeFromUi(range: TimeRange, isValid: Boolean) {
        val start = range.start.asDate()
        val end = range.end.asDate()
        requireView().findViewById<TextView>(R.id.booking_start_time).text = timeFormat.format(start)
        requireView().findViewById<TextView>(R.id.booking_end_time).text = timeFormat.format(end)
        viewModel.selectRange(range, isValid)
        viewModel.determineSubmitEnabled()
    }

    /**
     * The new date reaches the label through the selectedDate observer set up in setUpViews.
     */
    private fun selectDateFromUi(date: Date) {
        viewModel.selectDate(date)
        viewModel.determineSubmitEnabled()
    }

    private fun addAttendees() {
        findNavController().navigate(BookingDetailsFragmentDirections.attendees())
    }

    /**
     * A null message falls back to the generic failure string; OK leaves the screen and then
     * dismisses the dialog.
     */
    private fun handleGenericError(message: String?) {
        AlertDialog.Builder(requireContext())
            .setMessage(message ?: getString(R.string.error_message_request_generic_failure))
            .setTitle(R.string.common_error_title)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                findNavController().popBackStack()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The price container is hidden when the config turns price info off or the selected range is
     * invalid. Otherwise POINTS with conversion renders points as money, POINTS without conversion
     * renders points, and any other payment mode renders money. bookingPrice must be non-null on
     * the shown paths.
     */
    private fun setUpBookingPrice() {
        if(!bookingConfig.isShowPriceInfo) {
            setVisible(requireView().findViewById<LinearLayout>(R.id.booking_details_price_container), false)
            return
        }
        if (!viewModel.isRangeValid) {
            setVisible(requireView().findViewById<LinearLayout>(R.id.booking_details_price_container), false)
            return
        }

        setVisible(requireView().findViewById<LinearLayout>(R.id.booking_details_price_container), true)

        if(bookingConfig.paymentMode == io.upnext.wms.data.model.config.BookingConfig.PaymentMode.POINTS) {
            if(bookingConfig.isConvertPointsToMoney) {
                setUpBookingPriceForPointsConvertedToMoney()
            } else {
                setUpBookingPriceForPoints()
            }
        } else {
            setUpBookingPriceForMoney()
        }
    }

    /**
     * The points price goes through the money formatter with 0.0 as the second argument, and the
     * remaining points are shown in the configured currency.
     */
    private fun setUpBookingPriceForPointsConvertedToMoney() {
        requireView().findViewById<TextView>(R.id.booking_details_price).text = bookingPriceFormatter.getPriceFormatted(
            viewModel.bookingPrice.value!!.pointsPrice,
            0.0,
            dateTimeConfig.currency
        )
        requireView().findViewById<TextView>(R.id.booking_details_free_hours_left).text = bookingPriceFormatter.getPriceLeftFormatted(
            viewModel.bookingPrice.value!!.pointsLeft,
            dateTimeConfig.currency
        )
        requireView().findViewById<TextView>(R.id.booking_details_submit_button).isEnabled = true
    }

    /**
     * Both the price and the remaining balance use the points formatters, so no currency is shown.
     */
    private fun setUpBookingPriceForPoints() {
        requireView().findViewById<TextView>(R.id.booking_details_price).text = bookingPriceFormatter.getPointsPriceFormatted(
            viewModel.bookingPrice.value!!.pointsPrice
        )
        requireView().findViewById<TextView>(R.id.booking_details_free_hours_left).text = bookingPriceFormatter.getPointsLeftFormatted(
            viewModel.bookingPrice.value!!.pointsLeft
        )
        requireView().findViewById<TextView>(R.id.booking_details_submit_button).isEnabled = true
    }

    /**
     * The money price is formatted together with freeHourPrice, and the remaining free hours get
     * their own label.
     */
    private fun setUpBookingPriceForMoney() {
        requireView().findViewById<TextView>(R.id.booking_details_price).text = bookingPriceFormatter.getPriceFormatted(
            viewModel.bookingPrice.value!!.price,
            viewModel.bookingPrice.value!!.freeHourPrice,
            dateTimeConfig.currency
        )
        requireView().findViewById<TextView>(R.id.booking_details_free_hours_left).text = bookingPriceFormatter.getFreeHoursLeftFormatted(
            viewModel.bookingPrice.value!!.freeHoursLeft
        )
        // All three price renderers end by enabling the submit button.
        requireView().findViewById<TextView>(R.id.booking_details_submit_button).isEnabled = true
    }

    /**
     * Only the positive button calls cancelBooking; the negative button just closes the dialog.
     * The method returns true in every case.
     */
    private fun showDeleteConfirmationDialog(): Boolean {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.booking_delete_confirmation_dialog_message)
            .setTitle(R.string.booking_delete_confirmation_dialog_title)
            .setPositiveButton(R.string.booking_delete_confirmation_dialog_button_positive) { _, _ ->
                viewModel.cancelBooking()
            }
            .setNegativeButton(R.string.booking_delete_confirmation_dialog_button_negative) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
        return true
    }

    /**
     * The dialog's only button leaves the booking screen and then dismisses the dialog.
     */
    private fun showMissingCreditCardInfoDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.confirm_booking_error_no_credit_card_dialog_message))
            .setTitle(R.string.confirm_booking_error_no_credit_card_dialog_title)
            .setPositiveButton(R.string.confirm_booking_error_no_credit_card_dialog_button) { dialog, _ ->
                findNavController().popBackStack()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Submission goes entirely through viewModel.applyBooking; this fragment reacts to it only
     * through the submissionState observer.
     */
    private fun validateAndApplyBooking() {
        viewModel.applyBooking()
    }

    private fun openAdditionalTerms() {
        // A null URL does nothing; otherwise the URL is handed to any app that can view it.
        bookingConfig.additionalTermsUrl?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
        }
    }
}
