/*
 * Fetches the support ticket types for the current location and stores them in config as a side
 * effect of the stream.
 */
package io.upnext.wms.data.repository.support

import io.reactivex.Observable
import io.upnext.wms.config.LocationsConfig
import io.upnext.wms.config.SupportTicketTypesConfig
import io.upnext.wms.config.SupportTicketTypesResponse
import javax.inject.Inject

class SupportTicketRepository @Inject constructor(
    private val supportTicketApi: SupportTicketApi,
    private val supportTicketTypesConfig: SupportTicketTypesConfig,
    private val locationsConfig: LocationsConfig
) {

    /**
     * Nothing is requested until someone subscribes. Each response is saved before the subscriber
     * receives it, and an error skips the save.
     */
    fun getSupportTicketsAndSave(): Observable<SupportTicketTypesResponse> {
        return supportTicketApi.downloadSupportTicketTypes(listOf(locationsConfig.currentLocationId))
            .doOnNext {
                supportTicketTypesConfig.saveTicketTypes(it.supportTicketTypes)
            }
    }
}
