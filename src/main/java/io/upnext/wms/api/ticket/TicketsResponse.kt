/*
 * Wraps the ticket list returned by the tickets query.
 */
package io.upnext.wms.api.ticket

data class TicketsResponse(
    var tickets: List<TicketFromApi>
)
