/*
 * Gives paged sources a search filter that callers can replace, and two LiveData streams through
 * which the sources report their loading progress.
 */
package io.upnext.wms.data.community

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.upnext.wms.data.community.model.CommunityFilter
import io.upnext.wms.data.community.model.UserType

abstract class FilterableDataSource<T> : PageKeyedDataSource<Int, T>(){

    /**
     * Stays the filter for all user types until a caller replaces it.
     */
    var communityFilter: CommunityFilter = CommunityFilter.defaultFilter(UserType.ALL)
    var initialLoading: MutableLiveData<NetworkState> = MutableLiveData()
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

}
