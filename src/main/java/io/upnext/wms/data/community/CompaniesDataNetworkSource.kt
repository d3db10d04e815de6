/*
 * Pages company profiles from the community repository into the Android paging library, sending
 * the inherited filter with every request and reporting progress through the inherited LiveData
 * fields. The first request always asks for page 1, and each later request uses the integer key
 * returned by the one before it. initialLoading changes only for the first page, while
 * networkState tracks every request, so a screen can tell a full reload from an append.
 */
package io.upnext.wms.data.community

import io.upnext.wms.data.community.repository.CommunityRepository
import io.upnext.wms.data.model.Paging
import io.upnext.wms.data.model.profile.company.CompanyProfile

class CompaniesDataNetworkSource(
    private val communityRepository: CommunityRepository,
) : FilterableDataSource<CompanyProfile>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CompanyProfile>
    ) {
        communityRepository.getCompanies(
            communityFilter,
            paging = Paging(1, params.requestedLoadSize)
        )
            .doOnSubscribe {
                initialLoading.postValue(NetworkState.LOADING)
                networkState.postValue(NetworkState.LOADING)
            }
            .subscribe(
                { meta ->
                    val nextPageKey = when (meta.pagingMeta!!.totalPages) {
                        // When there is only one page in total, the first load already holds
                        // everything, so a null next key stops the paging library from calling
                        // loadAfter.
                        1 -> null
                        else -> params.requestedLoadSize / 10 + 1
                    }
                    callback.onResult(meta.itemsList!!, null, nextPageKey)
                    initialLoading.postValue(NetworkState.LOADED)
                    networkState.postValue(NetworkState.LOADED)
                },
                {
                    initialLoading.postValue(NetworkState.ERROR)
                    networkState.postValue(NetworkState.ERROR)
                }
            )
    }

    /**
     * The paging library never calls this, because loadInitial passes a null previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CompanyProfile>
    ) {}

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CompanyProfile>
    ) {
        communityRepository.getCompanies(communityFilter, paging = Paging(params.key, params.requestedLoadSize))
            .doOnSubscribe {
                networkState.postValue(NetworkState.LOADING)
            }
            .subscribe(
                { meta ->
                    val nextPageKey = when (meta.pagingMeta!!.totalPages) {
                        // Paging ends once the page just loaded is the last one: key 3 with 3
                        // total pages gives null, while 5 total pages would give key 4.
                        params.key -> null
                        else -> params.key + 1
                    }
                    callback.onResult(meta.itemsList!!, nextPageKey)
                    networkState.postValue(NetworkState.LOADED)
                },
                {
                    networkState.postValue(NetworkState.ERROR)
                }
            )
    }

}
