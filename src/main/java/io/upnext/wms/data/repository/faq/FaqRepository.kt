/*
 * Fetches FAQ items for the current location only, wrapping its id in a one-element list and
 * unwrapping the response to its items.
 */
package io.upnext.wms.data.repository.faq

import io.reactivex.Single
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.data.model.faq.FaqContentItem
import javax.inject.Inject

class FaqRepository @Inject constructor(
    private val faqApi: FaqApi,
    private val locationsConfig: LocationsConfig
) {
    fun getFaqContent(): Single<List<FaqContentItem>> = faqApi.downloadFaqContent(
        listOf(locationsConfig.currentLocationId)).map { it.items }
}
