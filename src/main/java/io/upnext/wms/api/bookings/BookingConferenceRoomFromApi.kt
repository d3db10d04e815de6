/*
 * Describes the JSON shape of one bookable conference room so Gson can fill it, matching each
 * property to the snake_case key in its @SerializedName. The outer class holds the room's own
 * fields. The nested classes model the nested objects and arrays for photos, cover photo, working
 * hours and the bookings timeline. Every outer property is nullable, so a key missing from the
 * payload leaves that property null. Times, days and image references stay as the raw strings the
 * server sends.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

/**
 * The JSON key bookings_timeline is read into the property events, and day_of_week into day.
 * Callers must null-check each field before use.
 */
data class BookingConferenceRoomFromApi(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("seats") val seats: Int?,
        @SerializedName("free_seats") val freeSeats: Int?,
        @SerializedName("photos") val photos: List<PhotoPlatform>?,
        @SerializedName("cover_photo") val coverPhoto: CoverPhoto?,
        @SerializedName("logo") val logo: String?,
        @SerializedName("working_hours") val workingHours: List<WorkingHour>?,
        @SerializedName("company_id") val companyId: Long?,
        @SerializedName("floor") val floor: Int?,
        @SerializedName("location_id") val locationId: Int?,
        @SerializedName("space_category_id") val spaceCategoryId: String?,
        @SerializedName("assigned_to") val assignedTo: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("bookings_timeline") val events: List<ConferenceRoomEvent>?,
        @SerializedName("equipment_ids")
        val equipmentIds: List<Long>?,

        @SerializedName("only_admin_bookable")
        val onlyAdminBookable: Boolean?,

        @SerializedName("price")
        val price: Double?,

        @SerializedName("points_price")
        val pointsPrice: Double?
) {
        /**
         * Unlike the outer fields, these are declared non-null, but the start and end times remain
         * unparsed strings.
         */
        data class ConferenceRoomEvent(
                @SerializedName("id") val id: Long,
                @SerializedName("starts_at") val startsAt: String,
                @SerializedName("ends_at") val endsAt: String
        )

        data class PhotoPlatform(
                @SerializedName("mobile") val mobile: Photo?,
                @SerializedName("default") val default: Photo?
        )

        data class Photo(
                @SerializedName("medium") val medium: String?
        )

        data class WorkingHour(
                @SerializedName("day_of_week") val day: String?,
                @SerializedName("opening") val opening: String?,
                @SerializedName("closing") val closing: String?
        )

        data class CoverPhoto(
                @SerializedName("normal") val normal: String?,
                @SerializedName("thumb") val thumb: String?
        )
}
