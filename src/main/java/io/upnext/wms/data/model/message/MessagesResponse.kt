/*
 * Holds one parsed page of messages; Gson may leave either field null.
 */
package io.upnext.wms.data.model.message

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
        @SerializedName("messages") val messages: List<Message>?,
        @SerializedName("meta") val meta: Meta?
)
