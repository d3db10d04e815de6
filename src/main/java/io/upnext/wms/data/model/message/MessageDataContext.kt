package io.upnext.wms.data.model.message

import com.google.gson.annotations.SerializedName

/**
 * Module a message belongs to; an unknown value is read as null.
 */
enum class MessageDataContext {
    /**
     * These strings are the values of "context" on the wire, and an unmatched one reads as null.
     */
    @SerializedName("support")
    SUPPORT,
    @SerializedName("cafe")
    CAFE,
    @SerializedName("marketplace")
    MARKETPLACE,
    @SerializedName("booking")
    BOOKING,
    @SerializedName("messaging")
    MESSAGING
}
