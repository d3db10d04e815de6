/*
 * Lunch shop settings mapped from the JSON keys shown: an ordering flag defaulting to false, a
 * currency string and an optional tax rate.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

@Deprecated("")
data class ShopSettings(
        @SerializedName("ordering_enabled")
        val isOrderingEnabled: Boolean = false,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("tax_rate")
        val taxRate: BigDecimal?
)
