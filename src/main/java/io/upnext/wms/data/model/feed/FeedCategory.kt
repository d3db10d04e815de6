/*
 * Gson model for one feed category, mapping the JSON keys id, type, name and slug onto typed
 * fields.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

data class FeedCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: FeedCategoryType,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String
)
