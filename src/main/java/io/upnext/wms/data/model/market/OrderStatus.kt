/*
 * Lists the order states; Gson maps each lowercase JSON string to a constant through its
 * SerializedName.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    @SerializedName("ready")
    READY,
    @SerializedName("in_preparation")
    IN_PREPARATION,
    @SerializedName("new_order")
    NEW_ORDER,
    @SerializedName("picked_up")
    PICKED_UP,
    @SerializedName("rejected")
    REJECTED
}
