/*
 * Lists the events a message's action field can name. Each constant is tied by its serialized name
 * to the lowercase snake_case string used both in API messages and in push payloads that are
 * turned into MessageData.
 */
package io.upnext.wms.data.model.message

import com.google.gson.annotations.SerializedName

/**
 * Event that triggered a message; an unknown value is read as null.
 */
enum class MessageDataActions {
    /**
     * Gson matches the annotated string, not the constant name. Renaming a constant keeps the wire
     * value, but changing the string stops that action from being parsed.
     */
    @SerializedName("new_message")
    NEW_MESSAGE,
    @SerializedName("new_message_with_link")
    NEW_MESSAGE_WITH_LINK,
    @SerializedName("new_ticket")
    NEW_TICKET,
    @SerializedName("ticket_closed")
    TICKET_CLOSED,
    @SerializedName("ticket_reopened")
    TICKET_REOPENED,
    @SerializedName("new_comment")
    NEW_COMMENT,
    @SerializedName("new_order")
    NEW_ORDER,
    @SerializedName("order_placed")
    ORDER_PLACED,
    @SerializedName("order_in_preparation")
    ORDER_IN_PREPARATION,
    @SerializedName("order_ready")
    ORDER_READY,
    @SerializedName("order_picked_up")
    ORDER_PICKED_UP,
    @SerializedName("order_rejected")
    ORDER_REJECTED,
    @SerializedName("upcoming_booking_event")
    UPCOMING_BOOKING_EVENT
}
