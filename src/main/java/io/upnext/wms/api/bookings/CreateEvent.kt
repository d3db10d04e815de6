/*
 * Request body for a booking: the room, start and end times as strings, a summary, a description
 * and a list of attendees.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

/**
 * Every field can be null; by default Gson leaves null fields out of the JSON it writes.
 */
data class CreateEvent(@SerializedName("space_id") val conferenceRoomId: Long?,
                       @SerializedName("starts_at") val startsAt: String?,
                       @SerializedName("ends_at") val endsAt: String?,
                       @SerializedName("summary") val summary: String?,
                       @SerializedName("description") val description: String?,
                       @SerializedName("attendees") val attendees: List<String>?)
