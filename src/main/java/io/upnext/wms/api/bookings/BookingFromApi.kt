/*
 * Gson model of one booking as returned by the API. It covers the time range, creator and owner
 * ids, space, cash and points pricing, remaining free hours and points, and a nested list of
 * attendees. Nearly every field is nullable, so partial JSON still parses.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The JSON "summary" key maps to title. editable and cancelable are the only non-null fields. Gson
 * does not apply Kotlin defaults or null checks, so a missing or null key leaves them false at
 * runtime.
 */
data class BookingFromApi(
    @SerializedName("id")
    val id: String?,
    @SerializedName("starts_at")
    val startsAt: Date?,
    @SerializedName("ends_at")
    val endsAt: Date?,
    @SerializedName("creator_id")
    val creatorId: Long?,
    @SerializedName("summary")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("whereabouts")
    val whereabouts: String?,
    @SerializedName("owner_user_id")
    val ownerUserId: Long?,
    @SerializedName("owner_company_id")
    val ownerCompanyId: Long?,
    @SerializedName("space_id")
    val spaceId: Long?,
    @SerializedName("space_name")
    val spaceName: String?,
    @SerializedName("fixed_price")
    val fixedPrice: Boolean?,
    @SerializedName("attendees")
    val attendees: List<Attendee>?,
    @SerializedName("editable")
    val editable: Boolean,
    @SerializedName("cancelable")
    val cancelable: Boolean,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("points_price")
    val pointsPrice: Double?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("free_hour_price")
    val freeHourPrice: Double?,
    @SerializedName("free_hours_left")
    val freeHoursLeft: Double?,
    @SerializedName("points_left")
    val pointsLeft: Double?
) {
    /**
     * One attendee entry. All four fields may be null.
     */
    data class Attendee(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("email")
        val email: String?,
    )
}
