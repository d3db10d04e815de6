/*
 * Gson shape of one feed page: paging meta and a posts list that may be null.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.PagingMeta

data class NewsFeedResponse(
    @SerializedName("meta") val pagingMeta: PagingMeta,
    @SerializedName("posts") val posts: List<NewsFeedFromApi>?
)
