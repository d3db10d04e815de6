/*
 * Hosts the marketplace screen as two tabs, markets and my orders. A ViewPager backed by
 * MarketPageAdapter holds the tabs, and a TabLayout mirrors them. Navigation arguments decide
 * whether a back arrow is shown and whether the screen opens straight into one order's details.
 * Dependencies are injected in onAttach. The fragment listens on the EventBus only between onStart
 * and onStop, for location changes. It posts sticky events so the orders page receives its refresh
 * or open request even if that page does not exist yet.
 */
package io.upnext.wms.ui.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import dagger.android.support.AndroidSupportInjection

import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketplaceFragment : Fragment() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var locationsConfig: LocationsConfig

    /**
     * Parsed lazily from the fragment's arguments on first access through
     * MarketplaceFragmentArgs.fromBundle.
     */
    private val args: MarketplaceFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so analytics, bus and locationsConfig are set
        // before any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_marketplace, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back arrow appears only when the caller asked for it, and tapping it pops the
        // navigation back stack.
        if (args.showBackButton) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationContentDescription(R.string.common_back)
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Tapping the location selector casts the host activity to MainActivity, so this fragment
        // must be hosted by MainActivity.
        requireView().findViewById<Toolbar>(R.id.toolbar).inflateLocationSelector(locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }

        // Tabs must exist before the switch below, because the switch sets currentItem on the
        // ViewPager and needs its adapter.
        initializeTabs()
        // -1 is the default meaning no order was requested. For example, shopOrderId 42 selects
        // tab 1 and posts MarketOpenOrderDetailsEvent(42).
        if (args.shopOrderId != -1) {
            switchToOrderTabAndOpenOrderDetails(args.shopOrderId)
        }
    }

    override fun onStart() {
        super.onStart()
        // While registered, onEvent below receives LocationChangedEvent; the unregister in onStop
        // ends delivery while the screen is stopped.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    private fun initializeTabs() {

        val labels = listOf(
                getString(R.string.market_list_tab),
                getString(R.string.market_my_orders_tab))

        // Each page selection logs a screen entry. Only position MARKETS logs the markets name,
        // and every other position logs the orders name.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    MarketPageAdapter.MARKETS -> analytics.logScreenEntryEvent("MarketplaceMarketsTab")
                    else -> analytics.logScreenEntryEvent("MarketplaceOrdersTab")
                }
            }
        })

        val adapter = MarketPageAdapter(childFragmentManager, labels)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // setupWithViewPager builds one tab per adapter page, titled by getPageTitle.
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request and result codes shared with the screen started for result
        if (requestCode == 7777 && resultCode == 77) {
            // Any other combination of request and result codes is ignored.
            switchToOrderTabAndRefresh()
        }
    }

    private fun switchToOrderTabAndRefresh() {
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = MarketPageAdapter.MY_ORDERS
        // postSticky keeps the latest event of this type on the bus, so a subscriber that
        // registers after the post can still receive it.
        bus.postSticky(MarketRefreshOrdersListEvent())
    }

    private fun switchToOrderTabAndOpenOrderDetails(shopOrderId: Int) {
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = MarketPageAdapter.MY_ORDERS
        bus.postSticky(MarketOpenOrderDetailsEvent(shopOrderId))
    }

    /**
     * The method has no direct callers because EventBus finds and invokes it through the Subscribe
     * annotation.
     */
    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // Runs on the main thread and re-renders the toolbar's location name from locationsConfig.
        requireView().findViewById<Toolbar>(R.id.toolbar).setLocationSelectorName(locationsConfig)
    }
}
