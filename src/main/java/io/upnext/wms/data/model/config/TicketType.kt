/*
 * One support ticket type with a name and a type string, either of which may be null.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class TicketType(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
)
