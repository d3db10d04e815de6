/*
 * Holds one news entry's details as Gson parses them. Each property is bound to its JSON key by
 * @SerializedName, so Kotlin names can change without breaking parsing. Code using it must handle
 * the nullable parts, such as body, elements, event and venue details, as absent.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NewsFeedDetailsFromApi(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String?,
    @SerializedName("publish_at") val publishAt: Date,
    @SerializedName("cover_photo") val coverPhoto: CoverPhoto?,
    @SerializedName("thumbnail") val thumbnail: Thumbnail?,
    @SerializedName("author") val author: Author,
    @SerializedName("category") val category: FeedCategory,
    @SerializedName("elements") val elements: List<NewsFeedDetailsElement>?,
    @SerializedName("event_details") val eventDetails: EventDetails?,
    @SerializedName("venue_details") val venueDetails: VenueDetails?
)
