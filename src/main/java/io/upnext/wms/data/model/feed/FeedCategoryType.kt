/*
 * Feed category kinds; only NEWS and EVENT carry Gson names, news and event.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

enum class FeedCategoryType {
    @SerializedName("news")
    NEWS,
    @SerializedName("event")
    EVENT,
    LOADING,
    MORE
}
