/*
 * Company variant of the community list view model. Each rebuild gets a new
 * CompaniesDataNetworkSource on the shared repository. Pages of CompanyProfile become
 * SimpleListItems whose title, the company name, is what the base class uses for alphabetical
 * section headers.
 */
package io.upnext.wms.ui.community.list

import io.upnext.wms.data.community.CompaniesDataNetworkSource
import io.upnext.wms.data.community.FilterableDataSource
import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.profile.ProfilePhotoSet
import io.upnext.wms.data.model.profile.company.CompanyProfile
import io.upnext.wms.widget.SimpleListItem
import javax.inject.Inject

class CompaniesCommunityViewModel @Inject constructor(communityRepository: CommunityRepository) :
    CommunityListViewModel<CompanyProfile>(communityRepository) {

    override fun createDataSource(): FilterableDataSource<CompanyProfile> {
        // A fresh source is returned on every call; the base class then gives it the shared state
        // and filter.
        return CompaniesDataNetworkSource(communityRepository)
    }

    /**
     * Throws if a company has no id; missing name or description become empty strings and a missing
     * logo an empty photo set.
     */
    override fun mapDataToListItem(page: List<CompanyProfile>): List<SimpleListItem> {
        // Items keep the order of the page, one list item per company.
        return page.map { companyProfile ->
            SimpleListItem(
                id = companyProfile.id!!,
                title = companyProfile.name.orEmpty(),
                subtitle = companyProfile.description.orEmpty(),
                photoUrl = companyProfile.logo ?: ProfilePhotoSet(normal = null, mobile = null, mobile2x = null, mobile3x = null, thumb = null)
            )
        }
    }
}
