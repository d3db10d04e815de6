/*
 * Gson model for one element of a news item's detail body; id, type and position are non-null in
 * Kotlin, while body, author, header size, link and attachments may be missing.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

data class NewsFeedDetailsElement(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: NewsFeedElementType,
    @SerializedName("body") val body: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("header_size") val headerSize: Int?,
    @SerializedName("position") val position: Int,
    @SerializedName("link") val link: String?,
    @SerializedName("attachments") val attachments: List<Attachment>?
)
