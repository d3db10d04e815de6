/*
 * Gson maps each named JSON key to a nullable field, so absent keys stay null. Only createdAt can
 * be reassigned later.
 */
package io.upnext.wms.api.ticket

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.user.UserFromApi
import java.util.Date

data class TicketCommentFromApi(
        @SerializedName("id") val id: Long?,
        @SerializedName("author") val author: UserFromApi?,
        @SerializedName("created_at") var createdAt: Date?,
        @SerializedName("body") val body: String?
)
