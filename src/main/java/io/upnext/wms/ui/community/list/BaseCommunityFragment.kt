/*
 * Shows a paged, sectioned community list with a debounced search bar, a filter button with a
 * count badge, a loading shimmer and an empty state. onCreate seeds the view model's filter from
 * the argument interests and builds a LivePagedListBuilder whose factory asks the view model for a
 * new data source. It then feeds each resulting PagedList into a SectionedListAdapter. Search
 * text, an accepted filter result and each LocationChangedEvent all end in refreshDataSource,
 * which clears the view model's sections and invalidates the current data source so the factory
 * builds a fresh one.
 */
package io.upnext.wms.ui.community.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.android.material.appbar.AppBarLayout

import io.upnext.wms.R
import io.upnext.wms.data.community.NetworkState
import io.upnext.wms.data.community.model.CommunityFilter
import io.upnext.wms.data.model.Interest
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.getDp
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.setSafeOnClickListener
import io.upnext.wms.extension.setVisible
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.common.PostponeAction
import io.upnext.wms.ui.community.CommunityNavigator
import io.upnext.wms.ui.main.LocationChangedEvent
import io.upnext.wms.util.EmptyViewUtils
import io.upnext.wms.util.LinearLayoutManagerWithSmoothScroll
import io.upnext.wms.widget.CardExpander
import io.upnext.wms.widget.ExpanderHandler
import io.upnext.wms.widget.IconListItem
import io.upnext.wms.widget.SectionedListAdapter
import io.upnext.wms.widget.SectionedListItem
import io.upnext.wms.widget.ShimmerLayoutViewHolder
import io.upnext.wms.widget.ShimmerLayoutWrapper
import io.upnext.wms.widget.SimpleListItem

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_community_list.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * T is the type parameter of the subclass's CommunityListViewModel. Subclasses supply that view
 * model, the icon placeholder, the empty-state texts and the click handling.
 */
abstract class BaseCommunityFragment<T> : Fragment() {
    @Inject
    lateinit var bus: EventBus
    @Inject
    lateinit var communityNavigator: CommunityNavigator

    /**
     * Built in onCreate, before any view exists, and attached to the recycler in onViewCreated.
     */
    private lateinit var listAdapter: SectionedListAdapter
    /**
     * Belongs to the view: created in onViewCreated and cleared in onDestroyView, so the observers
     * use ?. and do nothing while no view exists.
     */
    private var loadingItem: ShimmerLayoutViewHolder? = null
    private lateinit var communityViewModel: CommunityListViewModel<T>

    companion object {
        private const val EXTRA_INTERESTS = "EXTRA_INTERESTS"
        const val FILTER_REQUEST_CODE = 1

        // The list is copied into an ArrayList because putParcelableArrayList takes one; onCreate
        // reads it back under the same key.
        fun createArgs(interests: List<Interest>): Bundle {
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_INTERESTS, ArrayList(interests))
            return bundle
        }
    }

    abstract fun getListItemIconPlaceholderResId(): Int

    /**
     * first is the title string resource and second is the message resource, both applied to
     * community_list_empty in onViewCreated.
     */
    abstract fun getEmptyStateTitleMessage(): Pair<Int, Int>

    protected abstract fun getViewModel(): CommunityListViewModel<T>

    abstract fun handleItemClick(item: SimpleListItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val interests: List<Interest> = if (requireArguments().containsKey(EXTRA_INTERESTS)) {
            requireArguments().getParcelableArrayList<Interest>(EXTRA_INTERESTS)
        } else {
            emptyList()
        }

        communityViewModel = getViewModel()
        // The interests enter the filter before the data source is first built, so the first load
        // already uses them.
        communityViewModel.updateFilter(interests)

        // This observer is registered before listAdapter is assigned, but LiveData only dispatches
        // once the fragment is started, by which time the assignment below has run.
        communityViewModel.initialLoading.observe(this, Observer {
            // The shimmer shows only while loading with nothing on screen; a reload over existing
            // rows keeps the rows instead.
            if (it == NetworkState.LOADING &&
                (listAdapter.currentList == null || listAdapter.currentList!!.isEmpty())
            )
                loadingItem?.showView() else loadingItem?.hideView()
        })

        // Pages hold 10 items, and the initial hint of 50 asks for about five pages' worth on the
        // first load.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(50)
            .build()
        // create runs again after every invalidate, so each refresh gets a new data source from
        // the view model.
        val liveResponse = LivePagedListBuilder(object : DataSource.Factory<Int, SectionedListItem>() {
            override fun create(): DataSource<Int, SectionedListItem> {
                return communityViewModel.rebuildDataSource()
            }
        }, config).build()

        listAdapter = SectionedListAdapter {
            handleItemClick(it)
        }
        listAdapter.itemIconPlaceholderResId = getListItemIconPlaceholderResId()

        // Only an empty result changes the empty view here; it is hidden again only through
        // refreshDataSource.
        liveResponse.observe(this, Observer<PagedList<SectionedListItem>> {
            loadingItem?.hideView()
            listAdapter.submitList(it)
            if(it.isEmpty()){
                showEmptyView()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_community_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingItem = ShimmerLayoutWrapper.viewHolder(IconListItem(requireContext()))
        // Index 1 makes the shimmer the second child of community_content, pushed down by a 72 dp
        // top margin.
        view.community_content.addView(loadingItem!!.view, 1)
        (loadingItem!!.view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            72.getDp()

        view.community_recycler.layoutManager =
            LinearLayoutManagerWithSmoothScroll(view.context)
        view.community_recycler.adapter = listAdapter

        view.community_list_empty.setIcon(R.drawable.ic_empty_list_community)
        view.community_list_empty.setTitle(getEmptyStateTitleMessage().first)
        view.community_list_empty.setMessage(getEmptyStateTitleMessage().second)

        // Search runs only after typing has paused for 300 ms
        val postponeAction = PostponeAction(300, ::performSearch)
        view.searchBarInput.afterTextChanged {
            postponeAction.call(it)
        }
        view.searchBarFilter.setSafeOnClickListener {
            showFilter()
        }

        val appBarLayout = activity?.findViewById<AppBarLayout>(io.spaceos.demo1.R.id.appBar)
        // The scroll listeners act on the search bar, the filter button and the separator; the
        // first ExpanderHandler lambda shows the separator and the second hides it.
        view.community_recycler.addOnScrollListener(CardExpander(view.searchBar))
        view.community_recycler.addOnScrollListener(CardExpander(view.searchBarFilter))
        view.community_recycler.addOnScrollListener(ExpanderHandler({
            view.separator.visibility = View.VISIBLE
        }, {
            view.separator.visibility = View.GONE
        }))

        // Applies the view model's stored filter to the count badge once the views exist.
        updateFilter(communityViewModel.communityFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingItem = null
    }

    /**
     * requireView throws if no view exists yet. Hiding the filter button widens the search bar's
     * right margin from 8 dp to 16 dp.
     */
    fun showSearchFilter(show: Boolean) {
        requireView().searchBarFilter.setVisible(show)
        requireView().separator.setVisible(show)
        val params = requireView().searchBar.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = if (show) 8.getDp() else 16.getDp()
    }

    private fun showFilter() {
        communityNavigator.navigateToFilter(this, communityViewModel.communityFilter, FILTER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result or one with no data leaves the current filter and list untouched.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            // The key must match the one the filter screen puts in its result intent.
            val updatedFilter = data.getParcelableExtra<CommunityFilter>("EXTRA_FILTER")
            updateFilter(updatedFilter)
            refreshDataSource()
        }
    }

    private fun updateFilter(updatedFilter: CommunityFilter) {
        // The badge appears only for a positive count; a filter of size 3 shows "3", size 0 hides
        // it.
        val filterCount = updatedFilter.size()

        if (filterCount > 0) {
            requireView().searchBarFilterCount.text = filterCount.toString()
            requireView().searchBarFilterCount.setVisible(true)
        } else {
            requireView().searchBarFilterCount.setVisible(false)
        }
        communityViewModel.updateFilter(updatedFilter)
    }

    /**
     * Called through PostponeAction, so the query reaches the view model and reloads only after
     * typing pauses.
     */
    private fun performSearch(query: String) {
        communityViewModel.updateFilter(query)
        refreshDataSource()
    }

    private fun onError() {
        if (requireView().community_coordinator != null) {
            requireView().community_coordinator.showSnackbarGenericFailure(View.OnClickListener {
                refreshDataSource()
            })
        }
    }

    /**
     * The empty view is hidden first so the recycler is visible for new rows, and sections are
     * cleared before invalidation so the rebuilt data source does not start from stale sections.
     * With no current list there is nothing to invalidate.
     */
    private fun refreshDataSource() {
        hideEmptyView()
        communityViewModel.sections.clear()
        listAdapter.currentList?.dataSource?.invalidate()
    }

    private fun showEmptyView() {
        // The coordinator lookup may be null, in which case visibility is left as is.
        if (requireView().community_coordinator != null) {
            requireView().community_recycler.visibility = View.GONE
            requireView().community_list_empty.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyView() {
        if (requireView().community_coordinator != null) {
            EmptyViewUtils.hideEmptyView(requireView().community_coordinator)
            requireView().community_recycler.visibility = View.VISIBLE
            requireView().community_list_empty.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so location events refresh the list only
        // while the fragment is started.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard opened by the search bar when the fragment leaves the
        // foreground.
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    /**
     * Delivered on the main thread because refreshDataSource changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        refreshDataSource()
    }

}
