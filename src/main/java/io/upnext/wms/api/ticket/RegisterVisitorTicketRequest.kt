/*
 * Nests the ticket one level deep under a single ticket field.
 */
package io.upnext.wms.api.ticket

data class RegisterVisitorTicketRequest(val ticket: RegisterVisitorTicket)
