/*
 * Checks TicketStatus.fromBackendName: known lower-case backend names map to their constants, and
 * a name it does not know, such as archived, maps to UNKNOWN.
 */
package io.upnext.wms.data.ticket

import io.upnext.wms.data.ticket.model.TicketStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class TicketStatusTest {

    @Test
    fun mapsTheBackendStatusNamesAndAnUnknownOneToUnknown() {
        assertEquals(TicketStatus.HOLD, TicketStatus.fromBackendName("hold"))
        assertEquals(TicketStatus.SOLVED, TicketStatus.fromBackendName("solved"))
        assertEquals(TicketStatus.UNKNOWN, TicketStatus.fromBackendName("archived"))
    }
}
