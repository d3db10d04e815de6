/*
 * Read-only comment on a ticket; every field, including the id, may be null.
 */
package io.upnext.wms.data.ticket.model

import io.upnext.wms.data.model.user.User
import java.util.Date

data class TicketComment(val id: Long?,
                         val author: User?,
                         val createdAt: Date?,
                         val body: String?)
