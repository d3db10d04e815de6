/*
 * Declares the Retrofit endpoints for bookings, conference rooms and equipment; each call returns
 * an RxJava Single or Completable, which sends the request when it is subscribed to.
 */
package io.upnext.wms.api.bookings

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingsApi {

    /**
     * Fetches one page of a user's bookings starting from startsAt; Retrofit sends location_ids as
     * one repeated query parameter for each element of the list.
     */
    @GET("bookings")
    fun getUserBookings(
        @Query("user_id") userId: Long,
        @Query("starts_at") startsAt: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("location_ids") locationIds: List<Int>
    ): Single<BookingsResponse>

    @GET("bookings/{bookingId}")
    fun getBooking(@Path("bookingId") bookingsId: Int): Single<BookingResponse>

    /**
     * Asks for a price for a room and time range; when bookingId is null, Retrofit leaves
     * event[id] out of the query.
     */
    @GET("bookings/price")
    fun getBookingPrice(
        @Query("event[space_id]") conferenceRoomId: Long,
        @Query("event[starts_at]") startsAt: String,
        @Query("event[ends_at]") endsAt: String,
        @Query("event[id]") bookingId: String?
    ): Single<EventPriceResponse>

    @GET("conference_rooms/bookings_timeline")
    fun getConferenceRoomBookingTimeline(
        @Query("date") date: String,
        @Query("conference_room_ids") conferenceRoomIds: List<Long>
    ): Single<ConferenceRoomsTimelinesResponse>


    /**
     * The filters default to null so that Retrofit leaves them out of the query; equipment ids go
     * under the bracketed key equipment_ids[], one per element.
     */
    @GET("conference_rooms")
    fun getConferenceRooms(
        @Query("date") date: String,
        @Query("fields") fields: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("location_ids") locationIds: List<Int>,
        @Query("query") query: String? = null,
        @Query("min_seats") minSeats: Int? = null,
        @Query("equipment_ids[]")
        equipmentIds: List<Long>? = null
    ): Single<BookingConferenceRoomsResponse>


    @POST("bookings")
    fun create(@Body event: CreateBookingRequest): Single<CreateBookingResponse>

    /**
     * Reuses the creation request body and replies with an UpdateBookingResponse.
     */
    @PUT("bookings/{bookingId}")
    fun update(@Path("bookingId") eventId: String, @Body event: CreateBookingRequest): Single<UpdateBookingResponse>

    /**
     * The Completable only signals success or error; no response body is read.
     */
    @DELETE("bookings/{bookingId}")
    fun cancel(@Path("bookingId") bookingsId: String): Completable

    @GET("conference_rooms/{conferenceRoomId}")
    fun getConferenceRoom(@Path("conferenceRoomId") conferenceRoomId: Long): Single<BookingConferenceRoomResponse>

    @GET("equipment")
    fun getEquipments(): Single<BookingEquipmentResponse>

}
