/*
 * Pages user profiles from the community repository into the Android paging library, sending the
 * inherited filter with each request and posting progress to the inherited LiveData. The first
 * request asks for page 1, and each later request uses the key returned by the one before it.
 * Unlike the company source, the first result reports the server's total count, so the list can
 * show placeholders for items that have not loaded yet.
 */
package io.upnext.wms.data.community

import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.Paging
import io.upnext.wms.data.model.profile.user.UserProfile

class UsersDataNetworkSource(
    private val communityRepository: CommunityRepository,
) : FilterableDataSource<UserProfile>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserProfile>
    ) {
        communityRepository.getUsers(
            communityFilter,
            paging = Paging(1, params.requestedLoadSize),
        )
            .doOnSubscribe {
                // initialLoading is set only in this method, so it covers just the first page,
                // while networkState covers appends as well.
                initialLoading.postValue(NetworkState.LOADING)
                networkState.postValue(NetworkState.LOADING)
            }.subscribe(
                { itemsListWithPagingMeta ->
                    val nextPageKey = when (itemsListWithPagingMeta.pagingMeta!!.totalPages) {
                        1 -> null
                        else -> params.requestedLoadSize / 10 + 1
                    }

                    // Position 0 together with totalCount tells the paging library how many items
                    // exist in all, and the null previous key means loadBefore is never called.
                    callback.onResult(
                        itemsListWithPagingMeta.itemsList!!,
                        0,
                        itemsListWithPagingMeta.pagingMeta!!.totalCount,
                        null,
                        nextPageKey
                    )
                    initialLoading.postValue(NetworkState.LOADED)
                    networkState.postValue(NetworkState.LOADED)
                },
                {
                    initialLoading.postValue(NetworkState.ERROR)
                    networkState.postValue(NetworkState.ERROR)
                }
            )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserProfile>
    ) {}

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserProfile>
    ) {
        communityRepository.getUsers(
            communityFilter,
            paging = Paging(params.key, params.requestedLoadSize)
        )
            .doOnSubscribe {
                networkState.postValue(NetworkState.LOADING)
            }
            .subscribe(
                { itemsListWithPagingMeta ->
                    val nextPageKey = when (itemsListWithPagingMeta.pagingMeta!!.totalPages) {
                        // Paging stops once the loaded key equals totalPages; with key 2 and 4
                        // total pages, the next request uses key 3.
                        params.key -> null
                        else -> params.key + 1
                    }
                    callback.onResult(itemsListWithPagingMeta.itemsList!!, nextPageKey)
                    networkState.postValue(NetworkState.LOADED)
                },
                {
                    networkState.postValue(NetworkState.ERROR)
                }
            )
    }

}
