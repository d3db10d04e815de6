/*
 * Shows the community screen: a toolbar with a location selector, and a pager holding a people
 * list, a companies list or both, each built from a list of interests fetched from the data
 * service. Dagger fills the injected fields in onAttach. The disposable container lives from
 * onCreate to onDestroy, so a pending fetch is cancelled when the fragment is destroyed. onStart
 * registers on the event bus, then fetches interests or rebuilds the pager from the cached list.
 * onStop unregisters, so location-change events only reach the toolbar while the fragment is
 * started.
 */
package io.upnext.wms.ui.community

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
import io.reactivex.disposables.CompositeDisposable
import io.upnext.wms.R
import io.upnext.wms.analytics.Analytics
import io.upnext.wms.config.CommunityConfig
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.InterestsResponse
import io.upnext.wms.data.netservice.DataService
import io.upnext.wms.extension.inflateLocationSelector
import io.upnext.wms.extension.setLocationSelectorName
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.common.TitledFragmentPagerAdapter
import io.upnext.wms.ui.community.list.CompaniesCommunityFragment
import io.upnext.wms.ui.community.list.UsersCommunityFragment
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_community.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shorter name for the adapter's nested page type, used when building the page list.
 */
private typealias FragmentAndTitle = TitledFragmentPagerAdapter.FragmentAndTitle

class CommunityFragment : Fragment() {

    private val args by navArgs<CommunityFragmentArgs>()
    /**
     * Filled only by a successful fetch. While it is still empty, each onStart fetches again
     * instead of rebuilding the pager.
     */
    private var interests = emptyList<Interest>()

    @Inject
    lateinit var bus: EventBus
    @Inject
    lateinit var dataService: DataService
    @Inject
    lateinit var communityConfig: CommunityConfig
    @Inject
    lateinit var locationsConfig: LocationsConfig
    @Inject
    lateinit var analytics: Analytics

    /**
     * Created in onCreate and disposed in onDestroy, so it must not be used outside that span.
     */
    private lateinit var subscriptionList: CompositeDisposable
    private lateinit var pagerAdapter: TitledFragmentPagerAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle method uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_community, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow appears only when the navigation arguments ask for it, and pressing it
        // pops this screen off the back stack.
        if (args.showBackButton) {
            this.view!!.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            this.view!!.toolbar.setNavigationContentDescription(R.string.common_back)
            this.view!!.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }

        // Tapping the selector casts the host to MainActivity, so hosting this fragment in any
        // other activity fails with a ClassCastException.
        this.view!!.toolbar.inflateLocationSelector(locationsConfig) {
            (requireActivity() as MainActivity).showMultiLocationPicker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionList = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionList.dispose()
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
        if (interests.isEmpty()) {
            // On first start nothing is cached, so the list is fetched. On later starts the cached
            // interests rebuild the pager at once.
            fetchInterests()
        } else {
            setupViewPagerWithTabs()
        }
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    private fun fetchInterests() {
        // Success stores the interests and builds the pager. Failure shows a snackbar whose retry
        // calls this method again, which adds another subscription to the same container.
        val subscription = dataService.allInterests
            .subscribe({ onInterestsFetched(it) }, { onInterestsFetchError() })

        subscriptionList.add(subscription)
    }

    private fun onInterestsFetchError() {
        // Uses a null-safe call, so no snackbar appears if the view is already gone.
        view?.showSnackbarGenericFailure(View.OnClickListener { fetchInterests() })
    }

    private fun onInterestsFetched(interestsResponse: InterestsResponse) {
        interests = interestsResponse.interests

        setupViewPagerWithTabs()
    }

    private fun setupViewPagerWithTabs() {
        // The view may already be gone when a fetch completes; the next start rebuilds the pager.
        if (view == null) return
        // Earlier listeners are cleared first, so each setup leaves a single listener on the pager
        // view.
        view!!.view_pager.clearOnPageChangeListeners()
        // Logs a screen-entry event for whichever tab the user selects.
        view!!.view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    TAB_PEOPLE -> analytics.logScreenEntryEvent("CommunityPeopleTab")
                    TAB_COMPANIES -> analytics.logScreenEntryEvent("CommunityCompaniesTab")
                }
            }
        })

        // Example: with both flags off, only the companies page shows and the tabs are hidden.
        // With only the user flag on, only the people page shows. With both on, there are two
        // pages and the tabs are visible.
        val userProfileVisible = communityConfig.userTabEnabled
        // the companies page is also shown when the people page is disabled, so the pager is never empty
        val companyProfileVisible = communityConfig.companiesTabEnabled || !userProfileVisible

        // at the moment only if one is visible, tabs are hidden
        val tabsVisible = userProfileVisible && companyProfileVisible

        // The people page is added first, so when both pages show, their positions match
        // TAB_PEOPLE and TAB_COMPANIES.
        val fragmentAndTitleList = mutableListOf<FragmentAndTitle>()
        if (userProfileVisible) {
            fragmentAndTitleList.add(
                FragmentAndTitle(
                    UsersCommunityFragment.getInstance(interests),
                    getString(R.string.community_list_tab_people)
                )
            )
        }
        if (companyProfileVisible) {
            fragmentAndTitleList.add(
                FragmentAndTitle(
                    CompaniesCommunityFragment.getInstance(interests),
                    getString(R.string.community_list_tab_companies)
                )
            )
        }

        // A new adapter is built on every setup and uses the child fragment manager, so the page
        // fragments are owned by this fragment.
        pagerAdapter = TitledFragmentPagerAdapter(
            childFragmentManager,
            *fragmentAndTitleList.toTypedArray()
        )
        view!!.view_pager.adapter = pagerAdapter
        // The tab labels come from the titles stored in the adapter.
        view!!.tab_layout.setupWithViewPager(view!!.view_pager)
        if (!tabsVisible) {
            view!!.tab_layout.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread because the handler changes the toolbar. It arrives only
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        view!!.toolbar.setLocationSelectorName(locationsConfig)
    }

    companion object {
        /**
         * Pager positions checked by the page-change listener.
         */
        private const val TAB_PEOPLE = 0
        private const val TAB_COMPANIES = 1
    }
}
