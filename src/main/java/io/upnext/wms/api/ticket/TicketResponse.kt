/*
 * Wraps the single ticket returned by the ticket-by-id request.
 */
package io.upnext.wms.api.ticket

data class TicketResponse(
    var ticket: TicketFromApi
)
