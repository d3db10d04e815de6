/*
 * Maps backend status strings to enum values, each carrying a string resource id for its display
 * name.
 */
package io.upnext.wms.data.ticket.model

import android.content.res.Resources
import io.upnext.wms.R

enum class TicketStatus constructor(val backendName: String, private val stringId: Int) {

    NEW("new", R.string.ticket_status_new),
    OPEN("open", R.string.ticket_status_open),
    PENDING("pending", R.string.ticket_status_pending),
    HOLD("hold", R.string.ticket_status_on_hold),
    SOLVED("solved", R.string.ticket_status_solved),
    CLOSED("closed", R.string.ticket_status_closed),
    UNKNOWN("unknown", -1);

    /**
     * Resolves the localized label from the stored resource id.
     */
    fun getDisplayName(resources: Resources): String {
        return resources.getString(stringId)
    }

    companion object {

        /**
         * Needs an exact, case-sensitive match on backendName; "Open" or any unlisted string
         * returns UNKNOWN.
         */
        @JvmStatic
        fun fromBackendName(name: String): TicketStatus {
            return TicketStatus.values().firstOrNull { name == it.backendName } ?: UNKNOWN
        }
    }
}
