/*
 * Wraps a single ticket comment, which may be null.
 */
package io.upnext.wms.api.ticket

data class CreateTicketCommentResponse(val comment: TicketCommentFromApi?)
