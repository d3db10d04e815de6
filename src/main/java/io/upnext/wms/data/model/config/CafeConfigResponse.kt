/*
 * Cafe payment mode; unqualified PaymentMode means this package's type, not
 * BookingConfig.PaymentMode.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class CafeConfigResponse(
    @SerializedName("payment_mode")
    val paymentMode: PaymentMode
)
