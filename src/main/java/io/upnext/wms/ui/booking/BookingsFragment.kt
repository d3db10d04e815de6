/*
 * Shows a two-tab booking screen, with conference rooms in the first tab and the user's bookings
 * in the second, configured from the navigation arguments. Dependencies are injected in onAttach,
 * and onCreate and onViewCreated then use them to log the screen entry and to build the toolbar
 * and the pager. The fragment is registered on the event bus from onStart to onStop, so location
 * changes refresh the toolbar's selector label only while the fragment is started.
 * requestConferenceRooms lets outside code switch back to the first tab.
 */
package io.upnext.wms.ui.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.ui.booking.list.BookingsListFragment
import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment
import io.upnext.wms.ui.common.NonSwipeableViewPager
import io.upnext.wms.ui.common.TitledFragmentPagerAdapter
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookingsFragment : Fragment() {
    private val args: BookingsFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var locationsConfig: LocationsConfig

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_events, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are already set when
        // onCreate reads analytics.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logScreenEntryEvent("Bookings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow appears only when the caller asks for it, and pressing it pops this
        // destination from the navigation back stack.
        if (args.showBackButton) {
            requireView().findViewById<Toolbar>(R.id.toolbar).apply {
                setNavigationIcon(R.drawable.ic_arrow_back_24dp)
                setNavigationContentDescription(R.string.common_back)
                setNavigationOnClickListener { findNavController().popBackStack() }
            }
        }

        // Tapping the location selector opens the multi-location picker, which requires the host
        // activity to be MainActivity.
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateLocationSelector(locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }

        // Using childFragmentManager makes the tab fragments children of this fragment. Index 0 is
        // the room list and index 1 is my bookings, which receives args.eventId (-1 when none was
        // passed).
        val pagerAdapter = TitledFragmentPagerAdapter(
                childFragmentManager,
                        TitledFragmentPagerAdapter.FragmentAndTitle(BookingsListFragment(), getString(R.string.booking_conference_rooms_tab)),
                        TitledFragmentPagerAdapter.FragmentAndTitle(MyBookingsFragment.getInstance(args.eventId), getString(R.string.booking_my_bookings_tab))
        )

        requireView().findViewById<NonSwipeableViewPager>(R.id.view_pager).adapter = pagerAdapter

        // The tab titles come from the titles given to the adapter.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<NonSwipeableViewPager>(R.id.view_pager))
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    /**
     * Runs on the main thread because it touches views. The event's contents are ignored, and the
     * label is re-read from locationsConfig.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: LocationChangedEvent) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setLocationSelectorName(locationsConfig)
    }

    /**
     * Index 0 is the conference rooms tab, following the adapter order above.
     */
    fun requestConferenceRooms() {
        requireView().findViewById<NonSwipeableViewPager>(R.id.view_pager).currentItem = 0
    }

    companion object {
        /**
         * This is the same key that BookingsFragmentArgs uses to store eventId.
         */
        const val KEY_EVENT_ID = "event_id"
    }
}
