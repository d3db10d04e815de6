/*
 * Serves an in-memory list of user profiles as a single filtered page, keeping the users whose
 * name contains the filter's search query, ignoring case.
 */
package io.upnext.wms.data.community

import io.upnext.wms.data.model.profile.user.UserProfile

class CompanyUsersDataSource(
    private val users: List<UserProfile>,
) : FilterableDataSource<UserProfile>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserProfile>
    ) {
        val filteredList = mutableListOf<UserProfile>()

        // A blank query keeps every user, and a user with a null name is kept only in that case.
        users.forEach { userProfile ->
            val shouldIncludeInList = (communityFilter.searchQuery.isBlank()) || (userProfile.name?.contains(
                other = communityFilter.searchQuery,
                ignoreCase = true
            ) == true)

            if (shouldIncludeInList) filteredList.add(userProfile)
        }

        // All matches go out in one result at position 0 with both keys null, so the paging
        // library asks for no further pages.
        callback.onResult(
            filteredList,
            0,
            filteredList.size,
            null,
            null
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserProfile>
    ) {}

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserProfile>
    ) {}

}
