/*
 * Builds the home screen list and loads news posts page by page. updateHomeScreenData clears
 * filters, posts a starting list with a loading row and starts a fresh load. The fresh load
 * refreshes categories before asking for page 1, and load-more appends later pages. Both loads
 * share allNewsFeedItems, nextPageNumber, totalPageNumber and selectedIds. After each result the
 * full list is rebuilt and posted to newsFeed, and a fresh load cancels any request still running.
 */
package io.upnext.wms.ui.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.feed.FeedCategoryType
import io.upnext.wms.data.model.feed.NewsFeedFromApi
import io.upnext.wms.data.repository.feed.NewsFeedRepository
import io.upnext.wms.extension.applyBackgroundSchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.util.PhotoUrlMatcher
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository,
    private val photoUrlMatcher: PhotoUrlMatcher,
    private val locationsConfig: LocationsConfig
) : BaseViewModel() {
    /**
     * Lets the request chains below finish with a bare bindToLifecycle() by passing this view
     * model to the inherited overload; JvmName gives the extension a separate JVM name.
     */
    @JvmName("bindDisposableToLifecycle") private fun io.reactivex.disposables.Disposable.bindToLifecycle() = bindToLifecycle(this)


    private val locale: Locale = Locale.getDefault()
    /**
     * With an English locale, a start date of March 5 formats as "05" here and "Mar" below, for an
     * event's calendar badge.
     */
    private val dayNumber: SimpleDateFormat = SimpleDateFormat("dd", locale)
    private val monthName: SimpleDateFormat = SimpleDateFormat("MMM", locale)
    /**
     * Category ids sent with every page request and used to mark categories as selected in the
     * category row.
     */
    private var selectedIds: MutableList<Int> = mutableListOf()
    /**
     * The page the next request asks for: reset to 1 by a fresh load and raised by one after each
     * successful page.
     */
    private var nextPageNumber: Int = 1
    /**
     * Taken only from the fresh load's paging meta; load-more does not update it.
     */
    private var totalPageNumber: Int = 1
    private val allNewsFeedItems = mutableListOf<HomeListItem>()
    /**
     * Both request handles are kept so a fresh load can dispose them before starting.
     */
    private var freshLoadRequest: io.reactivex.disposables.Disposable? = null
    private var loadMoreRequest: io.reactivex.disposables.Disposable? = null

    var newsFeed: MutableLiveData<List<HomeListItem>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val networkStatus: MutableLiveData<NetworkStatus> = MutableLiveData()
    var isNoData: ObservableField<Boolean> = ObservableField()
    var locationName: ObservableField<String> = ObservableField()
    val isMultiLocationEnabled: Boolean = locationsConfig.isMultiLocationEnabled

    val locationAction: ActionLiveData<Void> = ActionLiveData()
    val navigateToNewsFeedDetails: ActionLiveData<HomeListItem> = ActionLiveData()

    private fun setLocationName() {
        locationsConfig.getCurrentLocationId().let {
            locationName.set(locationsConfig.getLocationById(it)?.name)
        }
    }

    fun openLocationPicker() {
        locationAction.callAction()
    }

    fun navigateToNewsFeedDetails(item: HomeListItem) {
        navigateToNewsFeedDetails.callActionWithData(item)
    }

    /**
     * Declared after the properties, so every field is set before the first load reads it.
     */
    init {
        updateHomeScreenData()
    }

    /**
     * The starting list is posted before the network call, so the loading row shows while page 1
     * is fetched.
     */
    fun updateHomeScreenData() {
        isNoData.set(false)
        selectedIds.clear()
        setLocationName()
        prepareStartHomeListItems()
        getNewsFeedFromApi()
    }

    /**
     * Changing the filter restarts paging from page 1 with the new ids.
     */
    fun setSelectedIds(ids: List<Int>) {
        selectedIds = ids.toMutableList()
        getNewsFeedFromApi()
    }

    private fun getNewsFeedFromApi() {
        // Disposing both requests stops late results from an old filter or page from mixing into
        // the new list.
        freshLoadRequest?.dispose()
        loadMoreRequest?.dispose()
        nextPageNumber = 1
        isLoading.postValue(true)
        // flatMap waits for categories to be fetched and saved, so getCategories reads them when
        // the list is rebuilt.
        newsFeedRepository.getCategoriesAndSave().flatMap {
            newsFeedRepository.getNewsFromApi(nextPageNumber, selectedIds)
        }.flatMapIterable { newsFeedResponse ->
            totalPageNumber = newsFeedResponse.pagingMeta.totalPages
            newsFeedResponse.posts
        }.map { newsFromApi ->
            mapToHomeListItem(newsFromApi)
        }.toList().applyBackgroundSchedulers()
            .subscribe({ listOfNewsFeedItems ->
                allNewsFeedItems.clear()
                allNewsFeedItems.addAll(listOfNewsFeedItems)
                prepareHomeListItems()
                // After page 1 succeeds, nextPageNumber becomes 2.
                nextPageNumber++
                isLoading.postValue(false)
                networkStatus.postValue(NetworkStatus.SUCCESS)
            }, {
                // On failure the list is emptied and nextPageNumber stays 1, so the rebuild shows
                // the no-data state.
                allNewsFeedItems.clear()
                allNewsFeedItems.addAll(emptyList())
                prepareHomeListItems()
                isLoading.postValue(false)
                networkStatus.postValue(NetworkStatus.FAILURE)
            }).also { freshLoadRequest = it }.bindToLifecycle()
    }

    fun getNextNewsFeedFromApi() {
        // With totalPageNumber 3, pages 2 and 3 are requested; after that nextPageNumber is 4 and
        // calls do nothing.
        if (nextPageNumber <= totalPageNumber) {
            isLoading.postValue(true)
            newsFeedRepository.getNewsFromApi(nextPageNumber, selectedIds)
                .flatMapIterable { newsFeedResponse ->
                    newsFeedResponse.posts
                }.map { newsFromApi ->
                    mapToHomeListItem(newsFromApi)
                }.toList().applyBackgroundSchedulers()
                .subscribe({ listOfNewsFeedItems ->
                    allNewsFeedItems.addAll(listOfNewsFeedItems)
                    prepareHomeListItems()
                    nextPageNumber++
                    isLoading.postValue(false)
                    networkStatus.postValue(NetworkStatus.SUCCESS)
                }, {
                    // On failure, items already loaded are kept and nextPageNumber is not raised,
                    // so the next call asks for the same page.
                    allNewsFeedItems.addAll(emptyList())
                    prepareHomeListItems()
                    isLoading.postValue(false)
                    networkStatus.postValue(NetworkStatus.FAILURE)
                }).also { loadMoreRequest = it }.bindToLifecycle()
        }
    }

    /**
     * Header (type 3), category row (type 1) and loading row (type 2) are shown before any posts
     * arrive.
     */
    private fun prepareStartHomeListItems() {
        val items = mutableListOf<HomeListItem>()
        items.add(
            HomeListItem(
                itemId = "header",
                type = 3
            )
        )
        items.add(
            HomeListItem(
                itemId = "categoriesItem",
                type = 1,
                categories = getCategories()
            )
        )
        items.add(
            HomeListItem(
                itemId = "loadingItem",
                type = 2
            )
        )
        newsFeed.postValue(items)
    }

    private fun prepareHomeListItems() {
        val items = mutableListOf<HomeListItem>()
        items.add(
            HomeListItem(
                itemId = "header",
                type = 3
            )
        )
        // With no posts, only the header is posted and isNoData is set; isNoData is cleared only
        // by updateHomeScreenData.
        if (allNewsFeedItems.isNotEmpty()) {
            items.add(
                HomeListItem(
                    itemId = "categoriesItem",
                    type = 1,
                    categories = getCategories()
                )
            )
            // Compares nextPageNumber, already raised past the loaded page, with totalPageNumber;
            // the trailing row uses its own id, "loadingItem2".
            items.addAll(allNewsFeedItems)
            //If we are not on last page show load more item
            if (nextPageNumber < totalPageNumber) {
                items.add(
                    HomeListItem(
                        itemId = "loadingItem2",
                        type = 2
                    )
                )
            }
        } else {
            isNoData.set(true)
        }
        newsFeed.postValue(items)
    }

    /**
     * Reads the stored categories and flags each one whose id is in selectedIds.
     */
    private fun getCategories(): List<HomeListCategoryItem> {
        return newsFeedRepository.getCategories()
            .map { item ->
                HomeListCategoryItem(item.id, item.name, selectedIds.contains(item.id))
            }.toList()
    }

    /**
     * Maps one post to a type 0 list item; its id string is the post id.
     */
    private fun mapToHomeListItem(newsFromApi: NewsFeedFromApi): HomeListItem {
        val isEvent = newsFromApi.category.type == FeedCategoryType.EVENT

        var eventDayNumber: String? = null
        var eventMonthName: String? = null
        val eventStartDate = newsFromApi.eventDetails?.startsAt

        // Day and month are filled only when the post has event details with a start date.
        if (newsFromApi.eventDetails != null && eventStartDate != null) {
            eventDayNumber = dayNumber.format(eventStartDate)
            eventMonthName = monthName.format(eventStartDate)
        }

        // showCalendar follows the category type alone, so an event without a start date gets null
        // day and month strings.
        return HomeListItem(
            itemId = newsFromApi.id.toString(),
            type = 0,
            title = newsFromApi.title,
            categoryType = newsFromApi.category.type,
            category = newsFromApi.category.name,
            photoUrl = photoUrlMatcher.getPhotoUrlByScreenSize(newsFromApi.coverPhoto?.mobile),
            date = newsFromApi.publishAt.time,
            eventStartDate = newsFromApi.eventDetails?.startsAt,
            eventEndDate = newsFromApi.eventDetails?.endsAt,
            eventAddress = newsFromApi.venueDetails?.name,
            showCalendar = isEvent,
            dayCalendar = eventDayNumber,
            monthCalendar = eventMonthName
        )
    }

    /**
     * Posted after every request ends: SUCCESS with new data, FAILURE from either error handler.
     */
    enum class NetworkStatus {
        SUCCESS,
        FAILURE
    }
}
