/*
 * Backs a screen for creating, editing or cancelling a conference-room booking, keeping the form's
 * values in LiveData and sending them through BookingService. A caller sets bookingMode, then
 * calls init with the booking's details and then loadIfNeeded, which picks the day, loads the
 * room's timeline for it and requests a price for the chosen time span. Each new day reloads the
 * timeline, whose success hands the current range back to selectRange, and a changed range
 * requests a fresh price that replaces any price request still running. The view watches
 * contentState for the timeline, priceLoadingState and bookingPrice for pricing, submitEnabled for
 * the submit control and submissionState for the create, update or delete call that applyBooking
 * or cancelBooking starts.
 */
package io.upnext.wms.ui.booking.details

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.upnext.wms.api.bookings.BookingErrorParser
import io.upnext.wms.api.bookings.CreateBookingResponse
import io.upnext.wms.api.bookings.CreateEvent
import io.upnext.wms.api.bookings.EventPriceResponse
import io.upnext.wms.api.bookings.UpdateBookingResponse
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.BookingDetails
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.InviteContact
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.data.netservice.user.UsersService
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.extension.isNotEmptyLiveData
import io.upnext.wms.ui.booking.util.BookingPriceFormatter
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.util.DateUtil
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The services come in through the injected constructor; bookingService also holds the attendee
 * selection that this class reads back through attendees.
 */
class BookingDetailsViewModel @Inject constructor(
    var bookingService: BookingService,
    var usersService: UsersService,
    var bookingConfig: BookingConfig,
    val locationsConfig: LocationsConfig,
    var eventErrorParser: BookingErrorParser
) : BaseViewModel() {
    /**
     * Set by init from the booking details; reading it before init throws, since it is lateinit.
     */
    lateinit var conferenceRoom: ConferenceRoom
    /**
     * Passed to the timeline and price requests, and required by editBooking and cancelBooking.
     */
    var bookingId: String? = null
    /**
     * True only when bookingMode was Edit at the moment init ran.
     */
    var canBeCancelled = false
    lateinit var bookingPriceFormatter: BookingPriceFormatter

    /**
     * The booking as passed to init; detectChangesToEditedBooking compares the form against it.
     */
    lateinit var editBookingDetails: BookingDetails

    /**
     * Must be set before init, because init reads it to set canBeCancelled; applyBooking also uses
     * it to choose between create and update.
     */
    var bookingMode: BookingMode = BookingMode.Create
    /**
     * Tracks the timeline request: Loading while it runs, Content on success, Error with no
     * message on failure.
     */
    val contentState = MutableLiveData<State>(State.Content())
    val priceLoadingState = MutableLiveData(PriceState.Content)
    /**
     * Has no value until a create, update or delete call subscribes.
     */
    val submissionState = MutableLiveData<State>()

    /**
     * Null until the first selectDate; loadIfNeeded relies on that to run only once.
     */
    var selectedDate = MutableLiveData<Date>()
    var selectedRange = MutableLiveData<TimeRange>()
    /**
     * Set true by init and afterwards to whatever flag selectRange receives; the caller decides
     * validity, not this class.
     */
    var isRangeValid = false

    /**
     * Kept apart from bindDisposable so that a newer price request can dispose the older one.
     */
    var fetchPriceDisposable: Disposable? = null

    /**
     * Busy ranges from the last timeline response; init empties it.
     */
    var events: List<TimeRange> = listOf()

    /**
     * Starts at all zeros, so observers have a value before any price arrives.
     */
    val bookingPrice = MutableLiveData<BookingPrice>().apply {
        value = BookingPrice(0.0, 0.0, 0.0, 0.0, 0.0)
    }

    val meetingName = MutableLiveData("")
    val notes = MutableLiveData("")

    var locationName = MutableLiveData("")
    var locationAddress = MutableLiveData("")

    /**
     * Message of the last price error that was not a missing-card error; it may be null and is not
     * cleared when a later request succeeds.
     */
    var lastPriceLoadingError: String? = null

    /**
     * Recomputed only when determineSubmitEnabled is called.
     */
    var submitEnabled = MutableLiveData(false)

    /**
     * Copies the booking into the form fields and starts no network call. It needs a non-null
     * conferenceRoom, startsAt and endsAt, because the !! operators throw otherwise.
     */
    fun init(bookingDetails: BookingDetails) {
        this.editBookingDetails = bookingDetails
        bookingDetails.let { details ->
            this.conferenceRoom = details.conferenceRoom!!
            this.bookingId = details.event.id

            meetingName.value = details.event.title ?: ""
            notes.value = details.event.description ?: ""

            events = listOf()

            // init requires startsAt and endsAt to be non-null, and it fails otherwise. The
            // incoming range is treated as valid without checking it against the room's timeline.
            selectedRange.value = TimeRange(details.event.startsAt!!, details.event.endsAt!!)
            isRangeValid = true

            this.locationName.value = locationsConfig.getCurrentLocation().name
            this.locationAddress.value = locationsConfig.getCurrentLocation().whereabouts ?: ""

            // The attendees live in bookingService, not here; attendees and the create and update
            // calls read them back from there.
            bookingService.setSelectedAttendees(details.event.attendees ?: listOf())

            canBeCancelled = bookingMode == BookingMode.Edit
        }
    }

    /**
     * Runs only while no day is picked, so later calls do nothing. The price is fetched straight
     * from the event's dates, while selectDate starts the timeline load.
     */
    fun loadIfNeeded(bookingDetails: BookingDetails) {
        if (selectedDate.value == null) {
            this.selectDate(bookingDetails.event.startsAt!!)
            fetchBookingPrice(bookingDetails.event.startsAt!!, bookingDetails.event.endsAt!!)
        }
    }

    /**
     * Past dates are clamped to the start of today, so yesterday's date becomes today at midnight.
     * The timeline is reloaded only when the resulting day differs from the one already selected,
     * so another time on the same day changes nothing.
     */
    fun selectDate(date: Date) {
        val today = DateUtil.getStartOfDay(Date())
        val selected = if (date.before(today)) today else date
        if (selectedDate.value == null || !DateUtil.isSameDay(selected, selectedDate.value)) {
            selectedDate.value = selected
            getConferenceRoomTimelineDate()
        }
    }

    fun selectRange(range: TimeRange, isValid: Boolean) {
        // Proceeds when the range differs from the stored one or the passed flag differs from
        // isValid(), which also needs a non-empty meeting name; re-applying the same range with
        // the flag true while the name is empty therefore still fetches a price.
        if (selectedRange.value == null || (selectedRange.value != range || isValid != isValid())) {
            selectedRange.value = range
            isRangeValid = isValid
            // Start and end hour and minute are moved onto the selected day, which must already be
            // set; a range of 14:00 to 15:30 becomes 14:00 and 15:30 on that day.
            val start = selectedRange.value!!.start
            val end = range.end
            val date = selectedDate.value!!
            val startTimeDate =
                DateUtil.getHourMinute(date, start.hour, start.minutes)
            val endTimeDate = DateUtil.getHourMinute(date, end.hour, end.minutes)
            fetchBookingPrice(startTimeDate, endTimeDate)
        }
    }

    /**
     * Shows the loading state on subscribe; the busy ranges it returns go to
     * onGetConferenceRoomTimelineSuccess.
     */
    private fun getConferenceRoomTimelineDate() {
        bindDisposable = (
            bookingService.getConferenceRoomTimeline(
                conferenceRoom.id!!,
                selectedDate.value!!, bookingId
            )
                .applySchedulers()
                .doOnSubscribe {
                    contentState.value = State.Loading()
                }
                .subscribe({
                    onGetConferenceRoomTimelineSuccess(it)
                }, { error ->
                    onGetConferenceRoomTimelineError(error)
                })
        )
    }

    private fun onGetConferenceRoomTimelineSuccess(timeline: List<TimeRange>) {
        this.events = timeline
        // Hands the stored range and flag back to selectRange, which requests a new price only
        // when its change check passes.
        if (selectedRange.value != null) {
            selectRange(selectedRange.value!!, isRangeValid)
        }
        contentState.value = State.Content()
    }

    /**
     * The error itself is dropped, so the view gets no message.
     */
    private fun onGetConferenceRoomTimelineError(error: Throwable) {
        contentState.value = State.Error(null)
    }

    private fun fetchBookingPrice(startsAt: Date, endsAt: Date) {
        // Disposing the previous request first lets only the latest range's response reach the
        // handlers. Dates are sent in Date.toString() form.
        fetchPriceDisposable?.dispose()
        fetchPriceDisposable = bookingService.getBookingPrice(
            startsAt.toString(),
            endsAt.toString(),
            conferenceRoom.id!!, bookingId
        )
            .applySchedulers()
            .doOnSubscribe {
                priceLoadingState.value = PriceState.Loading
            }
            .subscribe({
                onBookingPriceFetchSuccess(it)
            }, {
                onBookingPriceFetchError(it)
            })
    }

    private fun onBookingPriceFetchSuccess(eventPriceResponse: EventPriceResponse) {
        priceLoadingState.value = PriceState.Content
        val price = eventPriceResponse.eventPrice
        // The price is kept only if the response's start and end equal the current selection, so a
        // response for an older range is ignored, though the loading state still becomes Content.
        // Missing fields become 0.0.
        if (price?.startsAt == getBookingStartDate() && price?.endsAt == getBookingEndDate()) {
            bookingPrice.value = BookingPrice(
                price!!.price ?: 0.00,
                price!!.freeHourPrice ?: 0.00,
                price!!.freeHoursLeft ?: 0.00,
                price!!.pointsPrice ?: 0.00,
                price!!.pointsLeft ?: 0.00
            )
        }
    }

    private fun onBookingPriceFetchError(throwable: Throwable) {
        val errorResponse = eventErrorParser.extractErrorResponse(throwable)

        // A response the parser marks as a missing credit card gets its own state; every other
        // failure, including one with no parsable body, counts as generic.
        if (errorResponse != null && eventErrorParser.isNoCreditCardErrorResponse(errorResponse)) {
            priceLoadingState.value = PriceState.NoCardError
        } else {
            this.lastPriceLoadingError = errorResponse?.message
            priceLoadingState.value = PriceState.GenericError
        }
    }

    fun determineSubmitEnabled() {
        // A null name counts as valid; an empty or blank one does not.
        val isMeetingNameValidated = meetingName.value?.trim()?.isNotEmpty() ?: true
        // Besides the name and range, submission also waits for a finished price load.
        val timeValidated = isMeetingNameValidated && isRangeValid && priceLoadingState.value == PriceState.Content && bookingPrice.value != null
        // Create mode needs no changes; Edit mode needs detectChangesToEditedBooking to report a
        // difference.
        val changesValidated = bookingMode == BookingMode.Create || (bookingMode == BookingMode.Edit && detectChangesToEditedBooking())
        // postValue delivers the value on the main thread later, so a read straight after this
        // call may still see the old value.
        submitEnabled.postValue(timeValidated && changesValidated)
    }


    /**
     * Checks only isValid, not the price state or changes; those gate the submit control through
     * determineSubmitEnabled.
     */
    fun applyBooking() {
        if (!isValid()) {
            return
        }

        if (bookingMode == BookingMode.Create) {
            createBooking()

        } else {
            editBooking()
        }
    }

    private fun createBooking() {
        // Attendees with no email are sent as empty strings.
        val event = CreateEvent(
            conferenceRoom.id,
            getBookingStartDate().toString(),
            getBookingEndDate().toString(),
            meetingName.value,
            notes.value,
            bookingService.selectedAttendees.map { it.email.orEmpty() }
        )
        bindDisposable = (
            bookingService.create(event).applySchedulers()
                .doOnSubscribe {
                    submissionState.value = State.Loading()
                }
                .subscribe({
                    onCreateBookingApiSuccess(it)
                }, { failure ->
                    onCreateBookingApiFailure(failure)
                })
        )
    }

    /**
     * The response body is not read; only the state changes.
     */
    private fun onCreateBookingApiSuccess(event: CreateBookingResponse) {
        submissionState.value = State.Content()
    }

    private fun onCreateBookingApiFailure(failure: Throwable) {
        submissionState.value = State.Error(eventErrorParser.extractErrorMessage(failure))
    }

    /**
     * Returns true when the form differs from the booking given to init. It needs init to have
     * run, since editBookingDetails is lateinit.
     */
    fun detectChangesToEditedBooking(): Boolean {
        editBookingDetails?.let { details ->
            val basicDetailsDidNotChange = meetingName.value == details.event.title && notes.value == details.event.description

            // oldFrom and oldUntil hold the current selection and newFrom and newUntil the
            // original event; a missing value leaves that Calendar at the current time.
            val oldFrom = Calendar.getInstance()
            selectedRange.value?.let { oldFrom.time = DateUtil.getHourMinute(selectedDate.value ?: Date(), it.start) }

            val newFrom = Calendar.getInstance()
            details.event.startsAt?.let { newFrom.time = it }

            val oldUntil = Calendar.getInstance()
            selectedRange.value?.let { oldUntil.time = DateUtil.getHourMinute(selectedDate.value ?: Date(), it.end) }

            val newUntil = Calendar.getInstance()
            details.event.endsAt?.let { newUntil.time = it }

            // The selected range is placed on the selected date. For the end time only hour and
            // minute are compared, not the day.
            val timeEqual = (oldFrom.get(Calendar.YEAR) == newFrom.get(Calendar.YEAR))
                    && (oldFrom.get(Calendar.DAY_OF_YEAR) == newFrom.get(Calendar.DAY_OF_YEAR))
                    && (oldFrom.get(Calendar.HOUR_OF_DAY) == newFrom.get(Calendar.HOUR_OF_DAY))
                    && (oldUntil.get(Calendar.HOUR_OF_DAY) == newUntil.get(Calendar.HOUR_OF_DAY))
                    && (oldFrom.get(Calendar.MINUTE) == newFrom.get(Calendar.MINUTE))
                    && (oldUntil.get(Calendar.MINUTE) == newUntil.get(Calendar.MINUTE))

            // Starts true when the name, notes or time changed. With an original attendee list,
            // such a change returns true at once; otherwise the email lists are compared in order,
            // so [a, b] against [b, a] counts as a change. With no original list, only the name,
            // notes and time decide.
            var attendeesEqual = !(basicDetailsDidNotChange && timeEqual)
            details.event.attendees?.let { editedAttendees ->
                if (attendeesEqual) {
                    return true
                } else {
                    val oldEmails = editedAttendees.map { it.email }
                    val newEmails = attendees.map { it.email }
                    if (oldEmails == newEmails) {
                        return false
                    } else {
                        attendeesEqual = true
                    }
                }
            }

            return attendeesEqual
        }
        return false
    }

    private fun editBooking() {
        // Same payload as createBooking but with no room id; the booking is addressed by
        // bookingId, which must be set.
        val event = CreateEvent(
            null,
            getBookingStartDate().toString(),
            getBookingEndDate().toString(),
            meetingName.value,
            notes.value,
            bookingService.selectedAttendees.map { it.email.orEmpty() }
        )
        bindDisposable = (
            bookingService.update(bookingId!!, event).applySchedulers()
                .doOnSubscribe {
                    submissionState.value = State.Loading()
                }
                .subscribe({
                    onBookingUpdateSuccess(it)
                }, { failure ->
                    onBookingUpdateFailure(failure)
                })
        )
    }

    private fun onBookingUpdateSuccess(response: UpdateBookingResponse) {
        submissionState.value = State.Content()
    }

    private fun onBookingUpdateFailure(failure: Throwable) {
        submissionState.value = State.Error(eventErrorParser.extractErrorMessage(failure))
    }

    /**
     * Needs bookingId; a failure gives an Error with no message.
     */
    fun cancelBooking() {
        bindDisposable = (
            bookingService.delete(bookingId!!)
                .applySchedulers()
                .doOnSubscribe {
                    submissionState.value = State.Loading()
                }
                .subscribe({
                    onBookingDeleteSuccess()
                }, {
                    onBookingDeleteFailure(it)
                })
        )
    }

    private fun onBookingDeleteSuccess() {
        submissionState.value = State.Content()
    }

    private fun onBookingDeleteFailure(throwable: Throwable) {
        submissionState.value = State.Error(null)
    }

    /**
     * Both helpers need selectedRange and selectedDate set; a range starting at 09:30 gives the
     * selected day at 09:30. The price check and both submit calls use them.
     */
    private fun getBookingStartDate(): Date {
        val selectedStart = selectedRange.value!!.start
        return DateUtil.getHourMinute(
            selectedDate.value!!,
            selectedStart.hour,
            selectedStart.minutes
        )
    }

    private fun getBookingEndDate(): Date {
        val selectedEnd = selectedRange.value!!.end
        return DateUtil.getHourMinute(
            selectedDate.value!!,
            selectedEnd.hour,
            selectedEnd.minutes
        )
    }

    public override fun onCleared() {
        // Disposes the price request and drops the reference. Requests started
        // through setBindDisposable are left to BaseViewModel.
        fetchPriceDisposable?.dispose()
        fetchPriceDisposable = null
        super.onCleared()
    }

    /**
     * Read through bookingService on each access; this class keeps no attendee list of its own.
     */
    val attendees: MutableList<InviteContact>
        get() = bookingService.selectedAttendees

    fun isValid(): Boolean {
        return isRangeValid && meetingName.isNotEmptyLiveData()
    }


    /**
     * Content is also the starting state, before any price request.
     */
    enum class PriceState {
        Loading,
        Content,
        GenericError,
        NoCardError
    }

    /**
     * Each amount is 0.0 when the response leaves it out, and all five are 0.0 before the first
     * price arrives.
     */
    data class BookingPrice(
        val price: Double,
        val freeHourPrice: Double,
        val freeHoursLeft: Double,
        val pointsPrice: Double,
        val pointsLeft: Double
    )

    /**
     * Error carries a message only for create and update failures; timeline and delete failures
     * pass null.
     */
    sealed class State {
        class Loading : State()
        class Content : State()
        class Error(val error: String?) : State()
    }
}
