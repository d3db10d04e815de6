/*
 * Shows support tickets in two tabs, open and solved. Each tab is a TicketListFragment inside a
 * ViewPager that is linked to a TabLayout. The navigation args decide whether a back button is
 * shown. They also give a ticket id, which is passed only to the open-tab list; the solved list
 * gets -1. The fragment listens on the event bus only between onStart and onStop, renaming the
 * toolbar location on each LocationChangedEvent. It posts a NotificationsCounterEvent on every
 * resume. Each tab change is logged as a screen-entry analytics event.
 */
package io.upnext.wms.ui.ticket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.ui.common.TitledFragmentPagerAdapter
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.main.NotificationsCounterEvent
import io.upnext.wms.ui.ticket.list.TicketListFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tickets.*
import kotlinx.android.synthetic.main.fragment_tickets.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketsFragment : Fragment() {
    companion object Args {
        /**
         * These indices match the order in which pages are added to the adapter below.
         */
        private const val TAB_TICKETS_OPEN = 0
        private const val TAB_TICKETS_SOLVED = 1

        /**
         * Only the presence of this argument key is checked; its value is never read.
         */
        private const val OPEN_SOLVED_TAB_KEY = "OPEN_SOLVED_TAB_KEY"
    }

    private val args: TicketsFragmentArgs by navArgs()

    @Inject
    lateinit var locationsConfig: LocationsConfig

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var analytics: Analytics

    private var openSolvedTab: Boolean = false
    /**
     * Holds the navigation ticket id narrowed to Int, so the default -1 stays -1.
     */
    private var ticketId: Int = 0

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so they are ready for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keep each registration paired with
        // one unregistration. Events therefore arrive only while the fragment is started.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including a return from another screen.
        bus.post(NotificationsCounterEvent())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tickets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ticketId = args.ticketId.toInt()
        // Any value stored under the key, even false, opens the solved tab.
        openSolvedTab = arguments?.containsKey(OPEN_SOLVED_TAB_KEY) == true

        if (args.showBackButton) {
            requireView().toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            requireView().toolbar.setNavigationContentDescription(R.string.common_back)
            // Popping the back stack returns to whatever screen navigated here with showBackButton
            // set.
            requireView().toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }

        // Tapping the location selector casts the host to MainActivity, so this fragment must live
        // inside that activity.
        requireView().toolbar.inflateLocationSelector(locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }

        // The listener is added before the adapter and the initial tab switch, so a jump to the
        // solved tab below is also logged.
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions other than the two tab constants log nothing.
                when (position) {
                    TAB_TICKETS_OPEN ->
                    {
                        analytics.logScreenEntryEvent("SupportOpenTicketTab")
                    }
                    TAB_TICKETS_SOLVED ->
                    {
                        analytics.logScreenEntryEvent("SupportSolvedTicketTab")
                    }
                }
            }
        })

        // Set the adapter onto the view pager
        view_pager.adapter = TitledFragmentPagerAdapter(
            childFragmentManager,
            TitledFragmentPagerAdapter.FragmentAndTitle(
                TicketListFragment.getInstance(true, ticketId),
                getString(R.string.ticket_list_tab_label_active)
            ),
            TitledFragmentPagerAdapter.FragmentAndTitle(
                TicketListFragment.getInstance(false, -1),
                getString(R.string.ticket_list_tab_label_resolved)
            )
        )

        // Give the TabLayout the ViewPager
        requireView().tab_layout.setupWithViewPager(view_pager)

        // Without this the pager stays on the open tab, at position 0.
        if (openSolvedTab) {
            view_pager.currentItem = TAB_TICKETS_SOLVED
        }
    }

    /**
     * Delivered on the main thread because the handler changes the toolbar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // The view exists here, since events arrive only between onStart and onStop.
        requireView().toolbar.setLocationSelectorName(locationsConfig)
    }
}
