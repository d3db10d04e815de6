/*
 * Declares a Retrofit GET that returns page contents for the given location ids, with per_page
 * fixed at 999.
 */
package io.upnext.wms.data.repository.faq

import io.reactivex.Single
import io.upnext.wms.data.model.faq.FaqContentResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqApi {
    @GET("pages/1/page_contents.json?per_page=999")
    fun downloadFaqContent(@Query("location_ids") locationIds: List<Int>): Single<FaqContentResponse>
}
