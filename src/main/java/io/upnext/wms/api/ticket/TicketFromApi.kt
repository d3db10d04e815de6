/*
 * One ticket as Gson parses it from the API; every field may be null, and categoryName reads the
 * category_name key.
 */
package io.upnext.wms.api.ticket

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TicketFromApi(
    val id: Long?,
    val status: String?,
    val tags: List<String>?,
    val createdAt: Date?,
    val subject: String?,
    val description: String?,
    @SerializedName("category_name") val categoryName: String?
)
