/*
 * Wraps the JSON object under the "post" key, which Gson maps into NewsFeedDetailsFromApi.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

data class NewsFeedDetailsResponse(
    @SerializedName("post")
    val post: NewsFeedDetailsFromApi
)
