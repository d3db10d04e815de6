/*
 * Shows the user's bookings as a list grouped by day, with a shimmer placeholder while loading, an
 * empty view when nothing is booked and a retry snackbar on failure. The fragment builds a
 * MyBookingsPresenter in onViewCreated and receives results through the MyBookingsView methods it
 * implements. In onResume it asks the presenter either for all bookings or for a single event id
 * taken from its arguments. Each map entry becomes a DaySection in a sectioned adapter, and row
 * taps come back through OnEventClickListener to navigation. While started, it listens on the
 * EventBus for location changes and reloads.
 */
package io.upnext.wms.ui.booking.mybookings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.shimmer.ShimmerFrameLayout

import dagger.android.support.AndroidSupportInjection

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.booking.BookingService
import io.upnext.wms.data.booking.model.BookingDetails
import io.upnext.wms.data.booking.model.Event
import io.upnext.wms.data.booking.model.EventDate
import io.upnext.wms.extension.setVisible
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.booking.BookingsFragment
import io.upnext.wms.ui.booking.BookingsFragmentDirections
import io.upnext.wms.ui.booking.list.view.OnEventClickListener
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.util.DateFormatter
import io.upnext.wms.widget.EmptyListView
import io.upnext.wms.widget.ListSectionSeparator

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyBookingsFragment : Fragment(), OnEventClickListener, MyBookingsView {

    /**
     * Rebuilt for each view and cleared in onDestroyView, so the null-safe calls below do nothing
     * when no view exists.
     */
    private var adapter: SectionedRecyclerViewAdapter? = null
    /**
     * Exists only between onViewCreated and onDestroyView, because it holds this fragment as its
     * view.
     */
    private var myEventsPresenter: MyBookingsPresenter? = null

    @Inject
    lateinit var eventsGroupingService: BookingService
    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var locationsConfig: LocationsConfig
    @Inject
    lateinit var bus: EventBus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_bookings, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the @Inject fields are already set when
        // onCreate uses analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logScreenEntryEvent("Bookings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SectionedRecyclerViewAdapter()
        view.findViewById<RecyclerView>(R.id.events_of_the_day_recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        view.findViewById<EmptyListView>(R.id.events_list_empty).setVisible(false)
        view.findViewById<View>(R.id.loading_placeholder).setVisible(false)
        // The fragment must be a child of BookingsFragment, otherwise this cast throws when the
        // empty view is tapped.
        view.findViewById<EmptyListView>(R.id.events_list_empty).onClick = View.OnClickListener {
            (requireParentFragment() as BookingsFragment).requestConferenceRooms()
        }

        // Created only after the views are set up, since its callbacks look those views up.
        myEventsPresenter = MyBookingsPresenter(eventsGroupingService, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the id means a recreated view, for example after returning from the preview,
        // loads the full list instead of reopening the same event.
        arguments?.remove(KEY_EVENT_ID)

        myEventsPresenter?.onDestroyView()
        myEventsPresenter = null
        adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so location changes are only handled while the
        // fragment is started.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Open the requested event if one was passed in the arguments, otherwise load all bookings.
        if (arguments == null || arguments!!.getInt(KEY_EVENT_ID, -1) == -1) {
            myEventsPresenter?.getEvents()
        } else {
            // For example, getInstance(42) leads here to callForEvent(42), while -1 is the marker
            // for no event, so an event id of -1 can never be opened.
            myEventsPresenter?.callForEvent(arguments!!.getInt(KEY_EVENT_ID, -1))
        }
    }

    override fun onDestroy() {
        // The presenter is released in onDestroyView together with the view it calls back into;
        // any presenter still held here is released as well.
        myEventsPresenter?.onDestroyView()
        super.onDestroy()
    }

    override fun onEventClick(event: Event) {
        showBookingsDetails(event)
    }

    override fun showLoader() {
        // Hides the empty view and the list and shows the placeholder with its shimmer running;
        // requireView throws if this is called without a view.
        requireView().findViewById<EmptyListView>(R.id.events_list_empty).setVisible(false)
        requireView().findViewById<RecyclerView>(R.id.events_of_the_day_recycler).setVisible(false)
        requireView().findViewById<View>(R.id.loading_placeholder).setVisible(true)
        requireView().findViewById<View>(R.id.loading_placeholder)
            .findViewById<ShimmerFrameLayout>(R.id.shimmer)?.startShimmer()
    }

    /**
     * Only the placeholder is touched here, while showEventsOfTheDay decides whether the list or
     * the empty view appears.
     */
    override fun hideLoader() {
        requireView().findViewById<View>(R.id.loading_placeholder)?.let { view ->
            view.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.stopShimmer()
        }
        requireView().findViewById<View>(R.id.loading_placeholder)?.setVisible(false)
    }

    override fun showEventsOfTheDay(events: Map<EventDate, List<Event>>) {
        adapter?.apply {
            // Clearing first keeps a reload, such as one after a location change, from appending
            // duplicate day sections.
            removeAllSections()
        }
        // The loop variable shadows the map parameter, so inside the loop events is one day's
        // list, while after the loop it is the whole map again.
        for ((time, events) in events) {
            adapter?.apply {
                // Sections follow the map's iteration order, so the day order is whatever order
                // the presenter's map has.
                addSection(DaySection(activity!!.applicationContext, events, time, this@MyBookingsFragment, dateFormatter))
            }
        }
        // With an empty map the empty view is shown and the list is hidden; with two dates there
        // are two sections and the list is visible.
        requireView().findViewById<EmptyListView>(R.id.events_list_empty)?.setVisible(events.isEmpty())
        requireView().findViewById<RecyclerView>(R.id.events_of_the_day_recycler)?.let { recyclerView ->
            recyclerView.setVisible(events.isNotEmpty())
            recyclerView.adapter = adapter
        }
    }

    override fun showError(onRetryListener: View.OnClickListener) {
        requireView().findViewById<CoordinatorLayout>(R.id.root_coordinator).showSnackbarGenericFailure(onRetryListener)
    }

    override fun showBookingsDetails(event: Event) {
        findNavController().navigate(
            BookingsFragmentDirections.preview(
                event.toBookingDetails()
            )
        )
    }

    private fun Event.toBookingDetails() = BookingDetails(this, null)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: LocationChangedEvent) {
        myEventsPresenter?.getEvents()
    }

    /**
     * One section per day: a header with the formatted date, followed by one row per booking.
     */
    class DaySection(val context: Context, val bookings: List<Event>, val date: EventDate,
                     private val onEventClickListener: OnEventClickListener, private val dateFormatter: DateFormatter) :
        Section(SectionParameters.builder()
            .itemResourceId(R.layout.event_of_the_day)
            .headerResourceId(R.layout.vh_payment_card_category_item)
            .build()) {

        /**
         * Counts only the rows; the library adds the header on top of this.
         */
        override fun getContentItemsTotal() = bookings.size

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            val viewHolder = holder as EventOfTheDayHolder
            // The library passes a position relative to this section, so it indexes straight into
            // bookings.
            viewHolder.populate(bookings[position])
        }

        override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
            return EventOfTheDayHolder(view!!)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
            val headerHolder = holder as HeaderHolder
            // The header text is the section date formatted through the shared DateFormatter.
            headerHolder.separator.sectionName.text = dateFormatter.formatDate(context, date.toDate())
        }

        override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
            return HeaderHolder(view!!)
        }

        private inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val separator: ListSectionSeparator = itemView.findViewById(io.spaceos.demo1.R.id.separator)
        }

        /**
         * Declared inner so each row can reach the section's click listener and date formatter.
         */
        inner class EventOfTheDayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            internal val startTime: TextView = itemView.findViewById(R.id.event_of_the_day_start_time)
            internal val endTime: TextView = itemView.findViewById(R.id.event_of_the_day_end_time)
            internal val title: TextView = itemView.findViewById(R.id.event_of_the_day_title)
            internal val location: TextView = itemView.findViewById(R.id.event_of_the_day_location)
            internal val attendee1: SimpleDraweeView = itemView.findViewById(R.id.attendee1)
            internal val attendee2: SimpleDraweeView = itemView.findViewById(R.id.attendee2)
            internal val attendee3: SimpleDraweeView = itemView.findViewById(R.id.attendee3)
            internal val moreAttendeesView: FrameLayout = itemView.findViewById(R.id.more_attendees_view)
            internal val moreAttendeesLabel: TextView = itemView.findViewById(R.id.more_attendees_label)

            fun populate(booking: Event) {
                // Set again on every bind because holders are recycled, so the tap must report the
                // booking bound now.
                itemView.setOnClickListener {
                    onEventClickListener.onEventClick(booking)
                }

                startTime.text = dateFormatter.formatTime(booking.startsAt)
                endTime.text = dateFormatter.formatTime(booking.endsAt)
                title.text = booking.title
                location.text = booking.location

                // All avatars and the overflow badge are reset first, because a recycled holder
                // may still show the previous booking's attendees.
                attendee1.setVisible(false)
                attendee2.setVisible(false)
                attendee3.setVisible(false)
                moreAttendeesView.setVisible(false)

                if (booking.attendees.isNullOrEmpty()) {
                    return
                }

                // For example, five attendees show three avatars and the label "+ 2", while two
                // attendees show two avatars and return before the third.
                booking.attendees?.let { attendees ->
                    attendee1.setVisible(true)
                    attendee1.setImageURI(attendees[0].iconUrl)
                    if (attendees.size <= 1) return
                    attendee2.setVisible(true)
                    attendee2.setImageURI(attendees[1].iconUrl)
                    if (attendees.size <= 2) return
                    attendee3.setVisible(true)
                    attendee3.setImageURI(attendees[2].iconUrl)
                    if (attendees.size <= 3) return
                    moreAttendeesView.setVisible(true)
                    moreAttendeesLabel.text = "+ ${attendees.size - 3}"
                }
            }
        }
    }

    companion object {
        /**
         * Argument key holding the event id to open; a missing value is read as -1.
         */
        const val KEY_EVENT_ID = "event_id"

        /**
         * Use this to open a specific event; pass -1 to get the plain bookings list.
         */
        fun getInstance(openEventId: Int): Fragment =
            MyBookingsFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_EVENT_ID, openEventId)
                }
            }
    }
}
