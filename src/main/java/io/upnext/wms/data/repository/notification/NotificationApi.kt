/*
 * Declares the Retrofit endpoints for server-side messages: paged listing, marking messages as
 * displayed, and deleting one message or all of them. The write calls return a Completable that
 * carries no response body.
 */
package io.upnext.wms.data.repository.notification

import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.data.model.message.MessagesResponse
import io.upnext.wms.data.model.message.SetDisplayedMessagesRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    /**
     * Page number and page size are sent as the query parameters page and per_page.
     */
    @GET("messages")
    fun getMessages(@Query("page") page: Int, @Query("per_page") perPage: Int): Observable<MessagesResponse>

    @PUT("messages/set_displayed")
    fun markAsDisplayed(@Body setDisplayedMessagesRequest: SetDisplayedMessagesRequest): Completable

    @DELETE("messages/{messageId}")
    fun deleteMessage(@Path("messageId") messageId: Long): Completable

    @DELETE("messages")
    fun deleteAllMessages(): Completable
}
