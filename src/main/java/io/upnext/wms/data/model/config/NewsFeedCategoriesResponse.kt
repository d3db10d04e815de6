/*
 * Response body whose "post_categories" array Gson maps into categories.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class NewsFeedCategoriesResponse(
    @SerializedName("post_categories")
    val categories: List<NewsFeedCategory>
)
