/*
 * Wraps NewsFeedApi and adds the current location id to each listing and category request.
 * Downloaded categories are kept in NewsFeedCategoriesConfig, so getCategories reads whatever the
 * last getCategoriesAndSave stored, without a network call.
 */
package io.upnext.wms.data.repository.feed

import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.config.NewsFeedCategoriesConfig
import io.upnext.wms.data.model.config.NewsFeedCategoriesResponse
import io.upnext.wms.data.model.config.NewsFeedCategory
import io.upnext.wms.data.model.feed.NewsFeedDetailsResponse
import io.upnext.wms.data.model.feed.NewsFeedResponse
import javax.inject.Inject

class NewsFeedRepository @Inject constructor(
    private val newsFeedApi: NewsFeedApi,
    private val newsFeedCategoriesConfig: NewsFeedCategoriesConfig,
    private val locationsConfig: LocationsConfig
) {

    /**
     * Passes every argument through, so its perPage default of 20 replaces the API's default of
     * 10.
     */
    @Deprecated("")
    fun getNewsFeed(
        type: String? = null,
        page: Int = 1,
        perPage: Int = 20,
        ids: String? = null
    ): Observable<NewsFeedResponse> {
        return newsFeedApi.downloadPosts(
            type,
            page,
            perPage,
            ids,
            listOf(locationsConfig.currentLocationId)
        )
    }

    fun getNewsFeedDetailsById(id: Long): Observable<NewsFeedDetailsResponse> =
        newsFeedApi.downloadPostDetailsById(id)

    fun confirmAttendees(id: Long): Completable =
        newsFeedApi.confirmAttendees(id)

    fun cancelAttendees(id: Long): Completable =
        newsFeedApi.cancelAttendees(id)

    /**
     * Saving runs in doOnNext, so categories are stored only after subscription and a successful
     * emission; a failed download stores nothing and leaves the earlier saved list in place.
     */
    fun getCategoriesAndSave(): Observable<NewsFeedCategoriesResponse> =
        newsFeedApi.downloadCategories(listOf(locationsConfig.currentLocationId))
            .doOnNext { newsFeedCategoriesConfig.saveCategories(it.categories) }

    /**
     * An empty ids list sends no category_ids filter, and ids [3, 7] become "3,7". type stays null
     * and perPage takes the API default of 10.
     */
    fun getNewsFromApi(
        page: Int,
        ids: List<Int>
    ): Observable<NewsFeedResponse> =
        newsFeedApi.downloadPosts(
            page = page,
            ids = if (ids.isNotEmpty()) ids.joinToString(",") else null,
            locationIds = listOf(locationsConfig.currentLocationId)
        )

    fun getCategories(): List<NewsFeedCategory> = newsFeedCategoriesConfig.getCategories()

}
