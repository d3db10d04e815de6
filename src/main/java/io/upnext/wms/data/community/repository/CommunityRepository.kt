/*
 * Loads paged community users and companies from CommunityApi for a CommunityFilter, and files
 * introduction requests through TicketsApi. Each list call turns the filter's SortType into an
 * order field and a direction, joins the interest ids with commas, and limits the request to the
 * current location. The response is mapped by passing each profile through its builder's
 * sanitizeUrls, and the paging meta is kept unchanged. Users arrive as a Single and companies as
 * an Observable. The class also builds display strings from resources.
 */
package io.upnext.wms.data.community.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.upnext.wms.R
import io.upnext.wms.api.community.CommunityApi
import io.upnext.wms.api.ticket.TicketsApi
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.community.model.CommunityFilter
import io.upnext.wms.data.community.model.SortType
import io.upnext.wms.data.community.model.UserType
import io.upnext.wms.data.model.ListWithPagingMeta
import io.upnext.wms.data.model.Paging
import io.upnext.wms.data.model.community.CommunityCompaniesResponse
import io.upnext.wms.data.model.community.CommunityUsersResponse
import io.upnext.wms.data.model.profile.company.CompanyProfile
import io.upnext.wms.data.model.profile.company.CompanyProfileBuilder
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.model.profile.user.UserProfileBuilder
import io.upnext.wms.data.netservice.CompanySortOrderAndDirection
import io.upnext.wms.data.netservice.SortDirection
import io.upnext.wms.data.netservice.UserSortOrderAndDirection
import io.upnext.wms.ui.core.ResourcesProvider
import io.upnext.wms.util.CollectionUtils
import javax.inject.Inject

class CommunityRepository @Inject constructor(
    private val communityApi: CommunityApi,
    private val ticketsApi: TicketsApi,
    private val userProfileBuilder: UserProfileBuilder,
    private val companyProfileBuilder: CompanyProfileBuilder,
    private val locationsConfig: LocationsConfig,
    private val resourcesProvider: ResourcesProvider
) {

    /**
     * Besides sort and interests, this sends the mapped user type, which is null for IGNORE and
     * ALL. For example, NEWEST with MEMBER sends "user", ID and DESC.
     */
    fun getUsers(communityFilter: CommunityFilter, paging: Paging): Single<ListWithPagingMeta<UserProfile>> {
        val orderAndDirection = sortTypeToUserOrderAndDirection(communityFilter.sortType)
        val interestsString = CollectionUtils.joinWithComma(communityFilter.interests.map { it.id })
        val userType = userTypeToString(communityFilter.userType)
        // An empty query is sent as null rather than as an empty string.
        val searchQuery = communityFilter.searchQuery.let { if (it.isEmpty()) null else it }
        return communityApi.getUsers(
            userType,
            interestsString,
            orderAndDirection.order,
            orderAndDirection.direction,
            searchQuery,
            paging.page,
            paging.pageSize,
            listOf(locationsConfig.currentLocationId)
        ).map { mapUsers(it) }
    }

    /**
     * Unlike getUsers, this passes the search query unchanged even when it is empty, and sends no
     * user-type argument.
     */
    fun getCompanies(communityFilter: CommunityFilter, paging: Paging): Observable<ListWithPagingMeta<CompanyProfile>> {
        val orderAndDirection = sortTypeToCompanyOrderAndDirection(communityFilter.sortType)
        val interestsString = CollectionUtils.joinWithComma(communityFilter.interests.map { it.id })
        return communityApi.getCompanies(
            interestsString,
            orderAndDirection.order,
            orderAndDirection.direction,
            communityFilter.searchQuery,
            paging.page,
            paging.pageSize,
            listOf(locationsConfig.currentLocationId)
        ).map { mapCompanies(it) }
    }

    /**
     * Files a ticket of type "introduce_me" with two empty string fields, the current location and
     * the target user's id.
     */
    fun introduceToUser(userId: Long): Completable =
        ticketsApi.addTicketIntroduceUs("introduce_me", "", "", locationsConfig.currentLocationId, userId)


    /**
     * Keeps the server's paging meta, so page numbers still match the request.
     */
    private fun mapUsers(usersResponse: CommunityUsersResponse): ListWithPagingMeta<UserProfile> =
        ListWithPagingMeta(
            CollectionUtils.map(usersResponse.users) { userProfileBuilder.sanitizeUrls(it) },
            usersResponse.pagingMeta
        )

    private fun mapCompanies(companiesResponse: CommunityCompaniesResponse): ListWithPagingMeta<CompanyProfile> =
        ListWithPagingMeta(
            CollectionUtils.map(companiesResponse.companies) { companyProfileBuilder.sanitizeUrls(it) },
            companiesResponse.pagingMeta
        )


    /**
     * NEWEST sorts by ID descending, A_Z by name ascending and Z_A by name descending. The when
     * has no else branch, so adding a SortType breaks compilation until it is mapped here.
     */
    private fun sortTypeToUserOrderAndDirection(sortType: SortType): UserSortOrderAndDirection = when (sortType) {
        SortType.NEWEST -> UserSortOrderAndDirection(UserSortOrderAndDirection.Order.ID, SortDirection.Direction.DESC)
        SortType.A_Z -> UserSortOrderAndDirection(UserSortOrderAndDirection.Order.NAME, SortDirection.Direction.ASC)
        SortType.Z_A -> UserSortOrderAndDirection(UserSortOrderAndDirection.Order.NAME, SortDirection.Direction.DESC)
    }

    private fun sortTypeToCompanyOrderAndDirection(sortType: SortType): CompanySortOrderAndDirection = when (sortType) {
        SortType.NEWEST -> CompanySortOrderAndDirection(CompanySortOrderAndDirection.Order.ID, SortDirection.Direction.DESC)
        SortType.A_Z -> CompanySortOrderAndDirection(CompanySortOrderAndDirection.Order.NAME, SortDirection.Direction.ASC)
        SortType.Z_A -> CompanySortOrderAndDirection(CompanySortOrderAndDirection.Order.NAME, SortDirection.Direction.DESC)
    }

    /**
     * Only MEMBER and STAFF map to a value. IGNORE and ALL give null.
     */
    private fun userTypeToString(userType: UserType): String? = when (userType) {
        UserType.MEMBER -> "user"
        UserType.STAFF -> "staff"
        else -> null
    }

    fun getSortByLatestSectionName(): String = resourcesProvider.getString(R.string.community_list_sort_by_latest)

    /**
     * With no position, this returns just the company name, or an empty string if that is null
     * too. Otherwise it fills the format resource with the position and the company name, so
     * position "CTO" with a null company uses "CTO" and "".
     */
    fun getUserPositionString(user: UserProfile): String =
        if (user.position.isNullOrEmpty()) user.companyName.orEmpty()
        else resourcesProvider.getString(
            R.string.community_list_user_position_format,
            user.position,
            user.companyName.orEmpty()
        )
}
