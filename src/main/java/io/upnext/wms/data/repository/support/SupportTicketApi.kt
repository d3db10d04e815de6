/*
 * Retrofit endpoint that fetches support ticket types as an RxJava Observable.
 */
package io.upnext.wms.data.repository.support

import io.reactivex.Observable
import io.upnext.wms.config.SupportTicketTypesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SupportTicketApi {

    /**
     * The query string asks for up to 999 types in one page, and Retrofit sends each location id
     * as a repeated location_ids parameter.
     */
    @GET("support_ticket_types?per_page=999")
    fun downloadSupportTicketTypes(@Query("location_ids") location_ids: List<Int>): Observable<SupportTicketTypesResponse>

}
