/*
 * Wraps the "support_ticket_types" JSON array as a list of SupportTicketType.
 */
package io.upnext.wms.config

import com.google.gson.annotations.SerializedName

data class SupportTicketTypesResponse(
    @SerializedName("support_ticket_types") val supportTicketTypes: List<SupportTicketType>
)
