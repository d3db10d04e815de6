/*
 * Builds the navigation commands that leave the tickets screen: one action opens the create-ticket
 * screen with no arguments, and one opens details with the ticket id stored as a Long under
 * "ticketId". Because the constructor is private, the companion functions are the only way to get
 * them.
 */
package io.upnext.wms.ui.ticket

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.upnext.wms.R

class TicketsFragmentDirections private constructor() {
    private data class Details(val ticketId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.details

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("ticketId", this.ticketId)
            return result
        }
    }

    companion object {
        fun actionSupportFragmentToCreateTicketFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_supportFragment_to_createTicketFragment)

        fun details(ticketId: Long): NavDirections = Details(ticketId)
    }
}
