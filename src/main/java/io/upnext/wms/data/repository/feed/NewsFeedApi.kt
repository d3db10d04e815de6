/*
 * Declares Retrofit endpoints for reading posts and post categories, and for joining or leaving a
 * post's event. The POST and DELETE on the same attendees path form that pair and return
 * Completable, so callers see only success or error.
 */
package io.upnext.wms.data.repository.feed

import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.data.model.config.NewsFeedCategoriesResponse
import io.upnext.wms.data.model.feed.NewsFeedDetailsResponse
import io.upnext.wms.data.model.feed.NewsFeedResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsFeedApi {
    /**
     * Retrofit leaves null type or category_ids out of the URL and sends each location id as its
     * own location_ids parameter, while category_ids takes one comma-joined string.
     */
    @GET("posts")
    fun downloadPosts(
        @Query("type") type: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("category_ids") ids: String? = null,
        @Query("location_ids") locationIds: List<Int>
    ): Observable<NewsFeedResponse>

    @GET("posts/{id}")
    fun downloadPostDetailsById(@Path("id") id: Long): Observable<NewsFeedDetailsResponse>

    @POST("posts/{id}/events/attendees")
    fun confirmAttendees(@Path("id") id: Long): Completable

    @DELETE("posts/{id}/events/attendees")
    fun cancelAttendees(@Path("id") id: Long): Completable

    @GET("post_categories")
    fun downloadCategories(@Query("location_ids") locationIds: List<Int>): Observable<NewsFeedCategoriesResponse>

}
