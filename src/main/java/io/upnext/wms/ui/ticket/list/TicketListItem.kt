/*
 * Wraps one list row, either a real ticket or a loading placeholder, with an id for each row.
 */
package io.upnext.wms.ui.ticket.list

import io.upnext.wms.data.ticket.model.Ticket

class TicketListItem private constructor(val type: Type) {

    var ticket: Ticket? = null

    constructor(ticket: Ticket) : this(Type.Ticket) {
        this.ticket = ticket
    }

    // Placeholder items get an id derived from their type
    val id: Long
        get() = if (type == Type.Ticket) ticket!!.id else -1L * type.ordinal

    /**
     * Placeholder ids come from the ordinal: TicketLoading is 1, so its id is -1.
     */
    enum class Type {
        Ticket,
        TicketLoading
    }

    companion object {

        fun loading(): TicketListItem {
            return TicketListItem(Type.TicketLoading)
        }
    }
}
