/*
 * Gson maps the JSON strings "closed", "open" and "closed-entire-day" to these constants.
 */
package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

enum class OpenStatus {
    @SerializedName("closed")
    CLOSED,
    @SerializedName("open")
    OPEN,
    @SerializedName("closed-entire-day")
    CLOSED_ENTIRE_DAY,
}
