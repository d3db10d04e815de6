/*
 * Maps the JSON body returned after a booking update onto Kotlin objects using Gson's
 * SerializedName annotations. The outer wrapper holds the changed booking under the "event" key,
 * and the nested class carries that booking's fields.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * event is nullable, so callers must handle a body that has no "event" object.
 */
data class UpdateBookingResponse(
        @SerializedName("event") val event: UpdatedBookingFromApi?
) {
    /**
     * The JSON "summary" key lands in title. editable and cancelable are the only non-nullable
     * properties; every other field may be null when absent from the response.
     */
    data class UpdatedBookingFromApi(
            @SerializedName("id") val id: String?,
            @SerializedName("starts_at") val startsAt: Date?,
            @SerializedName("ends_at") val endsAt: Date?,
            @SerializedName("creator_id") val creatorId: Long?,
            @SerializedName("summary") val title: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("whereabouts") val whereabouts: String?,
            @SerializedName("owner_user_id") val ownerUserId: Long?,
            @SerializedName("owner_company_id") val ownerCompanyId: Long?,
            @SerializedName("space_id") val spaceId: Long?,
            @SerializedName("space_name") val spaceName: String?,
            @SerializedName("fixed_price") val fixedPrice: Boolean?,
            @SerializedName("attendees") val attendees: List<String>?,
            @SerializedName("editable") val editable: Boolean,
            @SerializedName("cancelable") val cancelable: Boolean,
            @SerializedName("price") val price: Double?,
            @SerializedName("points_price") val pointsPrice: Double?
    )
}
