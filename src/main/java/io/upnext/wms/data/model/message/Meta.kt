/*
 * Paging and count data sent with a message list; any key missing from the JSON reads as 0, so 0
 * cannot be told apart from absent.
 */
package io.upnext.wms.data.model.message

import com.google.gson.annotations.SerializedName

data class Meta(
        @SerializedName("not_displayed_count") val notDisplayedCount: Int = 0,
        @SerializedName("page") val page: Long = 0,
        @SerializedName("next_page") val nextPage: Long = 0,
        @SerializedName("previous_page") val previousPage: Long = 0,
        @SerializedName("total_pages") val totalPages: Long = 0,
        @SerializedName("total_count") val totalCount: Long = 0
)
