/*
 * Describes one news feed post as Gson parses it from the API. Each field is bound to a snake_case
 * JSON key.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * id, title, publishAt, category and author are declared non-null. coverPhoto, thumbnail,
 * eventDetails and venueDetails are nullable, so a post may lack images, event details or venue
 * details.
 */
data class NewsFeedFromApi(@SerializedName("id") val id: Long,
                           @SerializedName("title") val title: String,
                           @SerializedName("publish_at") val publishAt: Date,
                           @SerializedName("cover_photo") val coverPhoto: CoverPhoto?,
                           @SerializedName("thumbnail") val thumbnail: Thumbnail?,
                           @SerializedName("category") val category: FeedCategory,
                           @SerializedName("event_details") val eventDetails: EventDetails?,
                           @SerializedName("author") val author: Author,
                           @SerializedName("venue_details") val venueDetails: VenueDetails?)
