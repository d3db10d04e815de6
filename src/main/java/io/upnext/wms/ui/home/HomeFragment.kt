/*
 * Shows the home list and connects it to HomeViewModel, whose LiveData streams feed
 * HomeListAdapter. Paging requests from the adapter and location changes from the EventBus are
 * passed back to the view model. Injection in onAttach must happen before the lazy view model is
 * first read. The adapter must exist before subscribeUi adds observers that write to it.
 */
package io.upnext.wms.ui.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.data.model.feed.FeedCategoryType
import io.upnext.wms.data.model.feed.NewsFeedItem
import io.upnext.wms.databinding.FragmentHomeBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.extension.dpToPx
import io.upnext.wms.extension.setStatusBarColor
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.ui.common.PaginationDataBindingAdapter
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity
import io.upnext.wms.ui.main.HasMultiLocationPicker
import io.upnext.wms.ui.main.LocationChangedEvent
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : Fragment(), PaginationDataBindingAdapter.LoadNextPageListener {

    @Inject
    lateinit var bus: EventBus

    private lateinit var homeItemsAdapter: HomeListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first read, and only works once onAttach has injected viewModelFactory, because
     * the lateinit factory is unset until then.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This must come before subscribeUi, because those observers write to homeItemsAdapter, a
        // lateinit that is only set here.
        initializeMenuItemsList(binding)

        subscribeUi()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only between onStart and onStop, so a location change posted
        // while it is stopped is not delivered.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    /**
     * The adapter calls this when it needs another page, because this fragment is set as its
     * loadNextPageListener.
     */
    override fun onLoadNextPage() {
        viewModel.getNextNewsFeedFromApi()
    }

    private fun subscribeUi() {
        // Observers use the view lifecycle as the owner, so they are removed when the view is
        // destroyed and each onCreateView call adds exactly one set of observers.
        viewModel.newsFeed.observe(viewLifecycleOwner, Observer { homeItems ->
            homeItemsAdapter.submitList(homeItems)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            homeItemsAdapter.isLoading = it
        })

        viewModel.networkStatus.observe(viewLifecycleOwner, Observer {
            // Only FAILURE is handled, and any other status has no effect.
            when (it) {
                // view!! relies on the failure arriving while a view exists, which the view
                // lifecycle owner ensures.
                HomeViewModel.NetworkStatus.FAILURE -> showSnackbarGenericFailure(view!!)
            }
        })

        viewModel.locationAction.observe(viewLifecycleOwner, Observer {
            // Does nothing if the fragment is detached or the host activity does not implement
            // HasMultiLocationPicker.
            activity?.let { (it as? HasMultiLocationPicker)?.showMultiLocationPicker() }
        })

        viewModel.navigateToNewsFeedDetails.observe(viewLifecycleOwner, Observer { item ->
            startActivity(Intent(requireContext(), NewsFeedDetailsActivity::class.java).also {
                // Builds a NewsFeedItem from the clicked row. A missing category falls back to
                // NEWS, and the row's date value becomes the Date's time value.
                it.putExtra("news_feed_item_key", NewsFeedItem(
                        id = item.itemId.toLong(),
                        photoUrl = item.photoUrl,
                        title = item.title,
                        categoryType = item.categoryType ?: FeedCategoryType.NEWS,
                        publishDate = Date(item.date),
                        eventStartDate = item.eventStartDate,
                        eventEndDate = item.eventEndDate,
                        eventAddress = item.eventAddress
                ))
            })
        })
    }

    private fun initializeMenuItemsList(binding: FragmentHomeBinding) {
        homeItemsAdapter = HomeListAdapter(viewModel)
        homeItemsAdapter.loadNextPageListener = this

        binding.homeItemsList.apply {
            setHasFixedSize(true)
            adapter = homeItemsAdapter
        }

        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        val grayColor = ContextCompat.getColor(requireContext(), R.color.md2_window_background)
        val toolbarHeightInDp = 72
        // Fade the toolbar in over the first toolbar height of scrolling
        binding.homeItemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This is the distance in pixels over which alpha rises from 0 to 1. For example, at a
            // density of 2 it is 144, so a 72 px scroll gives alpha 0.5, and alpha is not capped
            // beyond the range.
            val range = dpToPx(requireContext(), toolbarHeightInDp).toFloat()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                val newAlpha = scrollY / range
                binding.toolbar.alpha = newAlpha

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The status bar is gray while the toolbar is still partly transparent and
                    // white once the scroll offset reaches the full range. Below API 23 the status
                    // bar color is left unchanged.
                    if (newAlpha < 1) {
                        setStatusBarColor(requireActivity(), grayColor)
                    } else {
                        setStatusBarColor(requireActivity(), whiteColor)
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so the view model is refreshed
        // directly from here.
        viewModel.updateHomeScreenData()
    }
}
