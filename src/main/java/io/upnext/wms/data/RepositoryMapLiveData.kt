/*
 * Caches one RepositoryLiveData for each key, created on the first get for that key.
 */
package io.upnext.wms.data

class RepositoryMapLiveData<KEY, DATA>(val refreshAction: (KEY) -> Unit) {

    val map = mutableMapOf<KEY, RepositoryLiveData<DATA>>()

    fun get(key: KEY): RepositoryLiveData<DATA> {
        if (!map.containsKey(key))
        {
            // The refresh action captures this key, so refreshing this entry calls refreshAction
            // with it.
            map[key] = RepositoryLiveData { refreshAction(key) }
        }
        return map[key]!!
    }
}
