/*
 * Gson-mapped news feed category read from config JSON, with optional type and subtype and an
 * in_newsfeed flag.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class NewsFeedCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String?,
    @SerializedName("subtype") val subtype: String?,
    @SerializedName("in_newsfeed") val inNewsFeed: Boolean
) {
    /**
     * Returns just the name instead of the data-class default that prints every field.
     */
    override fun toString(): String {
        return name
    }
}
