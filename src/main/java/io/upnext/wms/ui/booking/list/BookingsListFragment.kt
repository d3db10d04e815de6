/*
 * Shows the bookable conference rooms for one day, with a date and filter label above the list,
 * and starts bookings or support requests from a tapped time slot. The fragment is the view side
 * of BookingsListPresenter: it attaches in onStart and detaches in onStop, asks the presenter for
 * rooms by date or by filter, and receives rooms, equipment, errors and loader state back through
 * BookingsListUI. selectedDate and bookingFilter are the shared state that every load, label and
 * booking reads. onStart must run before onResume, because onStart's selectDate is what first sets
 * selectedDate, which loadRooms in onResume needs. Filter choices come back from a dialog through
 * onActivityResult, and a location change on the EventBus resets everything.
 */
package io.upnext.wms.ui.booking.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.api.bookings.BookingEquipmentFromApi
import io.upnext.wms.config.BookingConfig
import io.upnext.wms.config.DateTimeConfig
import io.upnext.wms.data.booking.model.BookingDetails
import io.upnext.wms.data.booking.model.BookingFilter
import io.upnext.wms.data.booking.model.ConferenceRoom
import io.upnext.wms.data.booking.model.ConferenceRoomWithTimeline
import io.upnext.wms.data.booking.model.Event
import io.upnext.wms.data.booking.model.HourWithMinutes
import io.upnext.wms.data.booking.model.TimeRange
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.extension.setSafeOnClickListener
import io.upnext.wms.extension.setVisible
import io.upnext.wms.ui.booking.BookingsFragmentDirections
import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment
import io.upnext.wms.ui.booking.list.filter.ConferenceRoomEquipmentSelectable
import io.upnext.wms.ui.booking.util.BookingPriceFormatter
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.util.DateFormatter
import io.upnext.wms.util.DateUtil
import io.upnext.wms.widget.StyledToast

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_booking_conference_rooms.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every injected field is filled in onAttach, so none may be read before that call.
 */
class BookingsListFragment : Fragment(), BookingsListUI {
    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var dateTimeConfig: DateTimeConfig

    @Inject
    lateinit var bookingConfig: BookingConfig

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var presenter: BookingsListPresenter

    /**
     * Nullable because onDestroy drops it; later callbacks reach it through safe calls and do
     * nothing once it is gone.
     */
    private var conferenceRoomsAdapter: BookingsListAdapter? = null

    /**
     * Stays uninitialized until the presenter answers getEquipments; the isInitialized checks use
     * that to fetch it only once.
     */
    private lateinit var equipmentList: List<BookingEquipmentFromApi>

    /**
     * Holds the day whose rooms are shown; booking and support ticket times are built on this
     * date.
     */
    private lateinit var selectedDate: Date
    private var bookingFilter: BookingFilter = BookingFilter.defaultFilter()

    private lateinit var bookingPriceFormatter: BookingPriceFormatter

    /**
     * Injection runs before super.onAttach so the fields are ready before any lifecycle code that
     * follows uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bookingPriceFormatter = BookingPriceFormatter(requireContext())

        // The adapter calls back into createBooking when a slot is chosen and into
        // checkIfScrollToBottom when it wants the list scrolled to the end.
        conferenceRoomsAdapter = BookingsListAdapter(
                bookingConfig,
                bookingPriceFormatter,
                dateTimeConfig.currency,
                ::createBooking,
                ::checkIfScrollToBottom
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_booking_conference_rooms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().conferenceRoomsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = conferenceRoomsAdapter
        }

        requireView().loading_placeholder.visibility = View.GONE

        // The result of the filter dialog comes back to onActivityResult under REQUEST_FILTER.
        requireView().bookingDateSelector.setSafeOnClickListener {
            showFilter(bookingFilter, REQUEST_FILTER)
        }

        // When the view is rebuilt after the date was already chosen, the label is restored right
        // away instead of waiting for onResume.
        if (this::selectedDate.isInitialized)
            processDefaultSelectedDate(selectedDate)
    }

    @SuppressLint("SetTextI18n")
    private fun processDefaultSelectedDate(selectedDate: Date) {
        // The template string is read as HTML, so the formatted date shows in bold.
        requireView().dateInput.text = processFormatted(String.format(
                getString(R.string.booking_seats_bold),
                dateFormatter.formatDate(context, selectedDate)
        ))
    }

    /**
     * A null input gives an empty Spanned instead of failing.
     */
    private fun processFormatted(htmlText: String?): Spanned = Html.fromHtml(htmlText ?: "")

    override fun onStart() {
        super.onStart()
        presenter.attach(this)
        // Registered only between onStart and onStop, so location events are missed while the
        // fragment is stopped.
        bus.register(this)
        // On the first start this always sets selectedDate, since it is not yet initialized.
        selectDate(Date())
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume using selectedDate, so returning from another screen refreshes
        // the rooms.
        loadRooms()

        if (!this::equipmentList.isInitialized)
            presenter.getEquipments()
    }

    override fun onStop() {
        super.onStop()
        presenter.detach()
        bus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        conferenceRoomsAdapter = null
    }

    override fun showLoader() {
        requireView().conferenceRoomsEmpty.setVisible(false)
        requireView().conferenceRoomsList.setVisible(false)
        // Clearing the adapter keeps stale rooms from flashing when the list is shown again.
        conferenceRoomsAdapter?.setData(emptyList())
        requireView().loading_placeholder.visibility = View.VISIBLE
        requireView().loading_placeholder.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
    }

    override fun hideLoader() {
        requireView().loading_placeholder.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
        requireView().loading_placeholder.visibility = View.GONE
    }

    /**
     * Rebuilds the filter's equipment list in place from the current equipment catalogue, keeping
     * each entry's isSelected only where the id matches an entry already in the filter. Entries no
     * longer in the catalogue are dropped and new ones start unselected; a null id or name in the
     * catalogue throws.
     */
    private fun prepareFilterEquipment(
            bookingFilter: BookingFilter,
            equipmentList: List<BookingEquipmentFromApi>
    ) {
        val items = equipmentList.map { equipment ->
            val itemSelectable = bookingFilter.equipment.indexOfFirst {
                it.id == equipment.id
            }

            // if the same item was selected in previous selection
            val selected = if (itemSelectable != -1) bookingFilter.equipment[itemSelectable].isSelected else false

            ConferenceRoomEquipmentSelectable(
                    equipment.id!!,
                    equipment.name!!,
                    equipment.iconUrl,
                    selected
            )
        }
        bookingFilter.equipment.clear()
        bookingFilter.equipment.addAll(items)
    }

    /**
     * The filter is changed in place before it is packed into the dialog arguments, so it holds
     * the current equipment choices.
     */
    fun showFilter(filter: BookingFilter, requestCode: Int) {
        if (this::equipmentList.isInitialized)
            prepareFilterEquipment(filter, equipmentList)
        BookingFilterFragment().apply {
            arguments = BookingFilterFragment.getArgs(filter)
            setTargetFragment(this@BookingsListFragment, requestCode)
            show(this@BookingsListFragment.requireFragmentManager(), BookingFilterFragment.toString())
        }
    }

    /**
     * Shows the empty view or the list, never both, and then places the adapter's time marker.
     */
    override fun showConferenceRooms(items: List<ConferenceRoomWithTimeline>) {
        conferenceRoomsAdapter?.setData(items)
        requireView().conferenceRoomsEmpty.setVisible(items.isEmpty())
        requireView().conferenceRoomsList.setVisible(items.isNotEmpty())
        if (items.isEmpty()) return

        val date: Date = items[0].date
        val now = Date()
        // For today the marker is the current time; for any other day it is 05:00, for example
        // when the first room is dated tomorrow.
        val time = if (DateUtil.isSameDay(now, date)) {
            HourWithMinutes(now)
        } else {
            HourWithMinutes(
                    5,
                    0
            )
        }

        // The 200 ms delay lets the list lay out the new data before the marker is applied; the
        // adapter is reached by a safe call in case it was dropped meanwhile.
        requireView().postDelayed({
            conferenceRoomsAdapter?.setCurrentTime(time)
        }, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled dialog leaves both the date and the filter as they were.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_DATE -> {
                val date = data!!.getSerializableExtra("DATE") as Date
                selectDate(date)
            }
            REQUEST_FILTER -> {
                // The returned filter replaces the stored one, so the next dialog opens with these
                // choices.
                bookingFilter = data!!.getParcelableExtra<Parcelable>("EXTRA_FILTER") as BookingFilter
                selectDate(bookingFilter)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun processFilterData(bookingFilter: BookingFilter): String {
        val whenStr = dateFormatter.formatDate(context, bookingFilter.whenDate)

        var seatsRangeStr: String? = null
        // Equal min and max give one seat count, unless both are 1, which shows nothing; for
        // example 4 and 4 gives the single label with 4, 1 and 1 gives none, and 2 and 8 gives the
        // range label.
        if (bookingFilter.seatsQuantityMin == bookingFilter.seatsQuantityMax) {
            if (bookingFilter.seatsQuantityMin != 1)
                seatsRangeStr = String.format(getString(R.string.booking_seats_label), bookingFilter.seatsQuantityMin)
        } else
            seatsRangeStr = String.format(
                    getString(R.string.booking_seats_range_label), bookingFilter.seatsQuantityMin, bookingFilter.seatsQuantityMax
            )

        val equipmentStr = buildEquipmentStr(bookingFilter.equipment)

        val labelSet = mutableListOf<String>().apply {
            add(whenStr)
            if (!seatsRangeStr.isNullOrEmpty())
                add(seatsRangeStr)
            if (!equipmentStr.isNullOrEmpty())
                add(equipmentStr)
        }

        return String.format(
                getString(R.string.booking_seats_bold),
                labelSet.joinToString(", ")
        )
    }

    /**
     * Every entry in the given list is named, whatever its isSelected flag.
     */
    private fun buildEquipmentStr(equipment: List<ConferenceRoomEquipmentSelectable>): String {
        return equipment.map { it.name.capitalize() }.joinToString(", ")
    }

    /**
     * Moves a date before the start of today up to the start of today, for example yesterday 15:00
     * becomes today 00:00. selectedDate is replaced only when the result falls on a different day
     * than the stored one; for the same day the earlier value is kept and the clamped date is
     * still returned.
     */
    private fun selectActualDate(choosenDate: Date): Date {
        var tempSelectedDate = DateUtil.getStartOfDay(Date())    // Start of today

        if (choosenDate >= tempSelectedDate)
            tempSelectedDate = choosenDate

        if (this::selectedDate.isInitialized) {
            if (DateUtil.isSameDay(tempSelectedDate, selectedDate)) {
                return tempSelectedDate
            }
        }

        selectedDate = tempSelectedDate

        return tempSelectedDate
    }

    private fun selectDate(bookingFilter: BookingFilter) {
        val choosenDate = bookingFilter.whenDate
        val targetDate = selectActualDate(choosenDate)
        // Written back only when the filter's date was moved forward, so the filter matches the
        // day that is loaded.
        if (!DateUtil.isSameDay(targetDate, choosenDate)) {
            bookingFilter.whenDate = targetDate
        }

        val modifiedHtmlString = processFilterData(bookingFilter)

        requireView().dateInput.text = Html.fromHtml(modifiedHtmlString)   // Show seats as bold

        loadRooms(bookingFilter)
    }

    /**
     * Reloads here only when the date was moved forward to today; a date used as is loads nothing
     * here, and on start the loadRooms call in onResume does that work.
     */
    private fun selectDate(date: Date) {
        val targetDate = selectActualDate(date)
        if (!DateUtil.isSameDay(targetDate, date)) {
            loadRooms()
        }
    }

    private fun loadRooms() {
        processDefaultSelectedDate(selectedDate)

        presenter.loadRooms(selectedDate)
    }

    private fun loadRooms(bookingFilter: BookingFilter) {
        requireView().dateInput.text = Html.fromHtml(processFilterData(bookingFilter))   // Show seats as bold

        presenter.loadRooms(bookingFilter)
    }

    /**
     * A room marked as bookable only by admins opens the support ticket dialog instead; a null or
     * false flag goes on to the normal booking screen.
     */
    private fun createBooking(conferenceRoom: ConferenceRoom, timeRange: TimeRange) {

        conferenceRoom.onlyAdminBookable?.let {
            if (it) {
                askForCreatingSupportTicket(conferenceRoom, timeRange)
                return
            }
        }

        // The slot's start and end are joined to selectedDate to give full date-times; a room
        // without a name gets an empty name in the default title.
        val eventDetails = Event(
                timeStart = DateUtil.getHourMinute(selectedDate, timeRange.start),
                timeEnd = DateUtil.getHourMinute(selectedDate, timeRange.end),
                title = getString(R.string.create_booking_default_title, conferenceRoom.name ?: ""),
                attendees = emptyList()
        )

        findNavController().navigate(
                BookingsFragmentDirections.create(
                        BookingDetails(
                                event = eventDetails,
                                conferenceRoom = conferenceRoom
                        )
                )
        )
    }

    /**
     * Adds a one-time layout listener so the scroll happens after the next layout, when the new
     * items exist; the listener removes itself after the first call. With no adapter or no items
     * the target position is -1.
     */
    private fun checkIfScrollToBottom(scroll: Boolean) {
        if (scroll) {
            requireView().conferenceRoomsList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().conferenceRoomsList.scrollToPosition((conferenceRoomsAdapter?.itemCount ?: 0) - 1)
                    requireView().conferenceRoomsList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun askForCreatingSupportTicket(conferenceRoom: ConferenceRoom, timeRange: TimeRange) {

        AlertDialog.Builder(context!!)
                .setMessage(R.string.booking_create_support_ticket_new_dialog_message)
                .setTitle(R.string.booking_create_support_ticket_dialog_title)
                .setPositiveButton(R.string.booking_create_support_ticket_dialog_button_positive,
                        (DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                            createSupportTicket(conferenceRoom, timeRange)
                        }))
                .setNegativeButton(R.string.booking_create_support_ticket_dialog_button_negative,
                        (DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        }))
                .create()
                .show()
    }

    /**
     * Start and end use the same selectedDate and slot as a normal booking, formatted with their
     * timezone for the ticket text.
     */
    private fun createSupportTicket(conferenceRoom: ConferenceRoom, timeRange: TimeRange) {
        val start = dateFormatter.formatCustomDateTimeWithTimezone(DateUtil.getHourMinute(selectedDate, timeRange.start))
        val end = dateFormatter.formatCustomDateTimeWithTimezone(DateUtil.getHourMinute(selectedDate, timeRange.end))
        val summary = getString(R.string.booking_create_support_ticket_title)
        val description = String.format(
                getString(R.string.booking_create_support_ticket_body_new), conferenceRoom.name, start, end)
        presenter.createBookingSupportTicket(summary, description)
    }

    override fun showSupportTicketCreated() {
        StyledToast.show(requireContext(), R.string.booking_create_support_ticket_success)
    }

    /**
     * Stores a copy of the catalogue and resets the filter's equipment to every item unselected,
     * so any earlier equipment choice in the filter is lost. A null id or name throws.
     */
    override fun updateEquipments(equipmentList: List<BookingEquipmentFromApi>) {
        this.equipmentList = equipmentList.toMutableList()
        val items = equipmentList.map { equipment ->
            ConferenceRoomEquipmentSelectable(
                    equipment.id!!,
                    equipment.name!!,
                    equipment.iconUrl,
                    false
            )
        }
        bookingFilter.equipment.clear()
        bookingFilter.equipment.addAll(items)
    }

    override fun showError(error: Throwable) {
        // Retry reloads by selectedDate only, without the current filter.
        requireView().booking_content.showSnackbarGenericFailure(View.OnClickListener {
            presenter.loadRooms(selectedDate)
        })
    }

    /**
     * Delivered on the main thread, which the view changes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // A fresh adapter and layout manager replace the old ones so no rooms from the previous
        // location stay visible.
        conferenceRoomsAdapter = BookingsListAdapter(
                bookingConfig,
                bookingPriceFormatter,
                dateTimeConfig.currency,
                ::createBooking,
                ::checkIfScrollToBottom
        )

        requireView().conferenceRoomsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = conferenceRoomsAdapter
        }

        // The filter goes back to its default, and selectedDate follows its date, so label and
        // load agree.
        bookingFilter = BookingFilter.defaultFilter()
        selectedDate = bookingFilter.whenDate

        processDefaultSelectedDate(selectedDate)

        presenter.loadRooms(selectedDate)
    }


    companion object {
        /**
         * Request codes let onActivityResult tell a date result from a filter result.
         */
        const val REQUEST_DATE: Int = 1
        const val REQUEST_FILTER: Int = 2

        @JvmStatic
        fun newInstance(): BookingsListFragment {
            return BookingsListFragment()
        }
    }

}
