/*
 * Declares the Retrofit calls for reading tickets, reading and adding ticket comments, and
 * creating tickets. Each call returns an RxJava Single or Completable that performs the request
 * when subscribed. Every creating call posts to the same tickets endpoint. The server tells the
 * kinds apart by ticket[type] and by which additional_fields keys are present, so the form
 * overloads differ only in those extra fields.
 */
package io.upnext.wms.api.ticket

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketsApi {

    /**
     * Retrofit repeats the query for each list element, so [1, 2] gives
     * location_ids=1&location_ids=2.
     */
    @GET("tickets")
    fun tickets(@Query("location_ids") locationIds: List<Int>): Single<TicketsResponse>

    @GET("tickets/{id}")
    fun ticket(@Path("id") ticketId: Long): Single<TicketResponse>

    @GET("tickets/{ticketId}/ticket_comments")
    fun getTicketComments(@Path("ticketId") ticketID: Long): Single<List<TicketCommentFromApi>>

    /**
     * The bracketed field name nests the text under ticket_comment in the form body.
     */
    @POST("tickets/{ticketId}/ticket_comments")
    @FormUrlEncoded
    fun createTicketComment(
        @Path("ticketId") ticketId: Long,
        @Field("ticket_comment[description]") ticketDescription: String
    ): Single<CreateTicketCommentResponse>

    /**
     * The three addTicket overloads are chosen by argument count, and the Int location is sent as
     * its decimal text.
     */
    @POST("tickets")
    @FormUrlEncoded
    fun addTicket(
        @Field("ticket[type]") ticketType: String,
        @Field("ticket[subject]") ticketTitle: String,
        @Field("ticket[description]") ticketDescription: String,
        @Field("ticket[location_id]") locationId: Int,
    ): Completable

    @POST("tickets")
    @FormUrlEncoded
    fun addTicket(
        @Field("ticket[type]") ticketType: String,
        @Field("ticket[subject]") ticketTitle: String,
        @Field("ticket[description]") ticketDescription: String,
        @Field("ticket[additional_fields][request_type]") requestType: String,
        @Field("ticket[additional_fields][request_description]") requestDescription: String,
        @Field("ticket[location_id]") locationId: Int,
    ): Completable

    /**
     * In this room-booking variant, start, end and duration travel as already formatted strings,
     * so the caller owns their format.
     */
    @POST("tickets")
    @FormUrlEncoded
    fun addTicket(
        @Field("ticket[type]") ticketType: String,
        @Field("ticket[subject]") ticketTitle: String,
        @Field("ticket[description]") ticketDescription: String,
        @Field("ticket[additional_fields][conference_room]") conferenceRoom: String,
        @Field("ticket[additional_fields][duration]") duration: String,
        @Field("ticket[additional_fields][starts_time]") startsDate: String,
        @Field("ticket[additional_fields][ends_time]") endsDate: String,
        @Field("ticket[additional_fields][aditional_request]") additionalRequest: String,
        @Field("ticket[location_id]") locationId: Int,
    ): Completable

    /**
     * Unlike the form calls, this call and registerVisitor send the request object as the body
     * through the configured converter, and Completable ignores any response body.
     */
    @POST("tickets")
    fun createBulkOrder(
        @Body request: CreateBulkOrderTicketRequest
    ): Completable

    @POST("tickets")
    fun registerVisitor(
        @Body request: RegisterVisitorTicketRequest
    ): Completable

    @POST("tickets")
    @FormUrlEncoded
    fun addTicketIntroduceUs(
        @Field("ticket[type]") ticketType: String,
        @Field("ticket[subject]") ticketTitle: String,
        @Field("ticket[description]") ticketDescription: String,
        @Field("ticket[location_id]") locationId: Int,
        @Field("ticket[additional_fields][introduce_to_user_id]") introduceUserId: Long
    ): Completable
}
