/*
 * Declares Retrofit GET endpoints for browsing community companies and members, with filtering,
 * sorting, text search and paging passed as query parameters. Retrofit drops any parameter passed
 * as null, while page and per_page are always sent. The sort order and direction enums are written
 * into the query as strings, and each element of locationIds becomes its own repeated location_ids
 * parameter.
 */
package io.upnext.wms.api.community

import io.reactivex.Observable
import io.reactivex.Single
import io.upnext.wms.data.model.community.CommunityCompaniesResponse
import io.upnext.wms.data.model.community.CommunityUsersResponse
import io.upnext.wms.data.netservice.CompanySortOrderAndDirection
import io.upnext.wms.data.netservice.SortDirection
import io.upnext.wms.data.netservice.UserSortOrderAndDirection
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Companies arrive as an Observable and users as a Single. Only getUsers accepts a role filter,
 * and interest_ids is a single preformatted string rather than a list.
 */
interface CommunityApi {

    /**
     * Returns list of community companies.
     */
    @GET("community/companies")
    fun getCompanies(@Query("interest_ids") interestIds: String?,
                     @Query("order") order: CompanySortOrderAndDirection.Order?,
                     @Query("order_direction") orderDirection: SortDirection.Direction?,
                     @Query("query") searchQuery: String?,
                     @Query("page") page: Int,
                     @Query("per_page") perPage: Int,
                     @Query("location_ids") locationIds: List<Int>?
    ): Observable<CommunityCompaniesResponse>

    /**
     * Returns community members.
     */
    @GET("community/users")
    fun getUsers(@Query("role") role: String?,
                 @Query("interest_ids") interestIds: String?,
                 @Query("order") order: UserSortOrderAndDirection.Order?,
                 @Query("order_direction") orderDirection: SortDirection.Direction?,
                 @Query("query") searchQuery: String?,
                 @Query("page") page: Int,
                 @Query("per_page") perPage: Int,
                 @Query("location_ids") locationIds: List<Int>?
    ): Single<CommunityUsersResponse>
}
