/*
 * Request body that sets one displayed flag on all listed message ids.
 */
package io.upnext.wms.data.model.message

import com.google.gson.annotations.SerializedName

data class SetDisplayedMessagesRequest (
        @SerializedName("message_ids") val messageIds: List<Long>?,
        @SerializedName("displayed") val displayed: Boolean
)
