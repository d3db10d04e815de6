/*
 * Gson-mapped support config whose ticket type list is null when ticket_types is absent.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class SupportConfig(
    @SerializedName("ticket_types") val ticketTypes: List<TicketType>?,
)
