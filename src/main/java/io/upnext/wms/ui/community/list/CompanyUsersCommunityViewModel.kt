/*
 * Gives the company users screen a data source that works on a list the fragment sets, and turns
 * each page of profiles into list rows. users has to be assigned before createDataSource runs, or
 * the lateinit read throws.
 */
package io.upnext.wms.ui.community.list

import io.upnext.wms.data.community.CompanyUsersDataSource
import io.upnext.wms.data.community.FilterableDataSource
import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.widget.SimpleListItem

import javax.inject.Inject

class CompanyUsersCommunityViewModel @Inject constructor(communityRepository: CommunityRepository) : CommunityListViewModel<UserProfile>(communityRepository) {

    lateinit var users: List<UserProfile>

    override fun createDataSource(): FilterableDataSource<UserProfile> {
        return CompanyUsersDataSource(users)
    }

    /**
     * A null name or position becomes an empty string, so a profile with no position gets a blank
     * subtitle. The photo URL is passed through as it is.
     */
    override fun mapDataToListItem(page: List<UserProfile>): List<SimpleListItem> {
        return page.map {
            SimpleListItem(
                id = it.id,
                title = it.name.orEmpty(),
                subtitle = it.position.orEmpty(),
                photoUrl = it.photo
            )
        }
    }
}
