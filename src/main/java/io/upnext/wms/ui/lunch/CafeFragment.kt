/*
 * Hosts the lunch screen: a toolbar with an optional back arrow and a location selector, plus a
 * two-page pager holding a menu list and an orders list. Dependencies are injected in onAttach
 * before later callbacks read them. onViewCreated builds the toolbar and pager and stores the tab
 * layout, which onResume then uses to jump to the orders tab when the cafe config asks for it.
 * While started, the fragment listens on the event bus for location changes and refreshes the
 * selector's label.
 */
package io.upnext.wms.ui.lunch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.CafeConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.repository.notification.NotificationApi
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.ui.common.TitledFragmentPagerAdapter
import io.upnext.wms.ui.common.TitledFragmentPagerAdapter.FragmentAndTitle
import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment
import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_cafe.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("")
class CafeFragment : Fragment() {

    private val args: CafeFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var cafeConfig: CafeConfig

    @Inject
    lateinit var locationsConfig: LocationsConfig

    @Inject
    lateinit var messagesApi: NotificationApi

    private var tabLayout: TabLayout? = null

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * lifecycle callback uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cafe, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow appears only when the screen was opened with showBackButton, and tapping
        // it pops this destination off the navigation stack.
        if (args.showBackButton) {
            requireView().toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            requireView().toolbar.setNavigationContentDescription(R.string.common_back)
            requireView().toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The selector's tap casts the host to MainActivity, so this fragment must live inside
        // that activity or the cast throws.
        inflateLocationSelector(requireView().toolbar, locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }

        setupViewPagerWithTabs(view)
    }

    private fun setupViewPagerWithTabs(view: View) {
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        // The pages are passed menu first and orders second, which is the order the TAB_MENU and
        // TAB_ORDERS indices rely on.
        viewPager.adapter = TitledFragmentPagerAdapter(
            childFragmentManager,
            FragmentAndTitle(ShopItemsListFragment.newInstance(), getString(R.string.lunch_today_tab_title)),
            FragmentAndTitle(LunchOrdersFragment.getInstance(), getString(R.string.lunch_orders_tab_title))
        )

        // The listener is registered before the showOrdersTab jump below, so that jump is logged
        // as an orders entry too.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == TAB_MENU) {
                    analytics.logScreenEntryEvent("lunch_today")
                } else if (position == TAB_ORDERS) {
                    analytics.logScreenEntryEvent("lunch_orders")
                }
            }
        })

        // The tab layout is kept in a field because selectTab reads it on every resume.
        // onViewCreated runs before onResume, so the field is set by then.
        tabLayout = view.findViewById(R.id.tab_layout)
        tabLayout!!.visibility = View.VISIBLE
        tabLayout!!.setupWithViewPager(viewPager)

        // The navigation argument opens the orders page directly. selectTab can do the same from
        // the cafe config each time the screen resumes.
        if (args.showOrdersTab) {
            viewPager.currentItem = TAB_ORDERS
        }
    }

    /**
     * The fragment is subscribed only between onStart and onStop, so location changes posted while
     * it is stopped never reach it.
     */
    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        selectTab()
    }

    /**
     * This runs on every resume. While cafeConfig.showOrdersTab is true, returning here lands on
     * orders even if the user had moved to the menu.
     */
    private fun selectTab() {
        if (cafeConfig.showOrdersTab) {
            tabLayout!!.getTabAt(TAB_ORDERS)!!.select()
        }
    }

    /**
     * The event is delivered on the main thread because the handler updates the toolbar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        setLocationSelectorName(requireView().toolbar, locationsConfig)
    }

    /**
     * These tab positions must stay in step with the order of the pages given to the pager
     * adapter.
     */
    companion object {
        private const val TAB_MENU = 0
        private const val TAB_ORDERS = 1
    }
}
