/*
 * Base for paged community lists, where each subclass supplies a data source and a mapper from raw
 * items to list items. rebuildDataSource creates a fresh source and hands it the shared loading
 * LiveData and the filter object itself, not a copy. It then maps every page through the subclass
 * mapper and adds section headers. The updateFilter overloads change fields of that same filter
 * object in place.
 */
package io.upnext.wms.ui.community.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.upnext.wms.data.community.FilterableDataSource
import io.upnext.wms.data.community.NetworkState
import io.upnext.wms.data.community.model.CommunityFilter
import io.upnext.wms.data.community.model.SortType
import io.upnext.wms.data.community.model.UserType
import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.Interest
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.widget.Section
import io.upnext.wms.widget.SectionedListItem
import io.upnext.wms.widget.SimpleListItem

abstract class CommunityListViewModel<T>(var communityRepository: CommunityRepository) :
    BaseViewModel() {

    var initialLoading = MutableLiveData<NetworkState>()
    var networkState = MutableLiveData<NetworkState>()
    /**
     * Section names seen so far across all pages, so a header is added only once per name; it is
     * cleared whenever the source is rebuilt.
     */
    val sections = mutableSetOf<String>()
    val communityFilter = CommunityFilter(
        searchQuery = "",
        sortType = SortType.A_Z,
        disciplines = listOf(),
        interests = listOf(),
        userType = UserType.ALL,
        availableInterests = listOf()
    )

    abstract fun mapDataToListItem(page: List<T>): List<SimpleListItem>

    abstract fun createDataSource(): FilterableDataSource<T>

    /**
     * Clearing first makes headers start over for the new source; otherwise letters seen by the
     * previous source would get no header.
     */
    fun rebuildDataSource(): DataSource<Int, SectionedListItem> {
        sections.clear()
        return createDataSource().also { communityDataSource ->
            communityDataSource.initialLoading = initialLoading
            communityDataSource.networkState = networkState
            communityDataSource.communityFilter = communityFilter
        }.mapByPage { page ->
            enhanceWithSections(mapDataToListItem(page))
        }
    }

    /**
     * Only these four fields are copied; searchQuery and availableInterests keep their values and
     * change only through the other overloads.
     */
    fun updateFilter(filter: CommunityFilter) {
        communityFilter.disciplines = filter.disciplines
        communityFilter.interests = filter.interests
        communityFilter.sortType = filter.sortType
        communityFilter.userType = filter.userType
    }

    fun updateFilter(searchQuery: String) {
        communityFilter.searchQuery = searchQuery
    }

    fun updateFilter(availableInterests: List<Interest>) {
        communityFilter.availableInterests = availableInterests
    }

    private fun enhanceWithSections(page: List<SimpleListItem>): List<SectionedListItem> {
        return mutableListOf<SectionedListItem>().also { itemsWithSections ->
            if (communityFilter.sortType == SortType.NEWEST) {
                page.forEach { userProfileEntry ->
                    if (sections.isEmpty()) {
                        val sectionName = communityRepository.getSortByLatestSectionName()
                        sections += sectionName
                        // The header id is the number of sections seen so far, so the first header
                        // gets 1, the second 2, and so on.
                        itemsWithSections += Section(sections.size.toLong(), sectionName, userProfileEntry)
                    } else {
                        itemsWithSections += userProfileEntry
                    }
                }
            } else {
                page.forEach { userProfileEntry ->
                    val sectionName = userProfileEntry.title[0].toUpperCase().toString()
                    if (!sections.contains(sectionName)) {
                        sections += sectionName
                        itemsWithSections += Section(sections.size.toLong(), sectionName, userProfileEntry)
                    } else {
                        itemsWithSections += userProfileEntry
                    }
                }
            }
        }
    }
}
