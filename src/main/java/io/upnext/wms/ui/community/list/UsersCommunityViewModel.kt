/*
 * Backs the general people list. Each data source it creates loads users through the shared
 * community repository, and each page of profiles is turned into list rows.
 */
package io.upnext.wms.ui.community.list

import io.upnext.wms.data.community.FilterableDataSource
import io.upnext.wms.data.community.UsersDataNetworkSource
import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.widget.SimpleListItem

import javax.inject.Inject

class UsersCommunityViewModel @Inject constructor(communityRepository: CommunityRepository) : CommunityListViewModel<UserProfile>(communityRepository) {

    override fun createDataSource(): FilterableDataSource<UserProfile> {
        return UsersDataNetworkSource(communityRepository)
    }

    /**
     * This mirrors the company view model, except that the subtitle text comes from the
     * repository's getUserPositionString and not from the raw position field. A null name still
     * becomes an empty title.
     */
    override fun mapDataToListItem(page: List<UserProfile>): List<SimpleListItem> {
        return page.map {
            SimpleListItem(
                id = it.id,
                title = it.name.orEmpty(),
                subtitle = communityRepository.getUserPositionString(it),
                photoUrl = it.photo
            )
        }
    }
}
