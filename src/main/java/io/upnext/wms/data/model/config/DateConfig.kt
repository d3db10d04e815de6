/*
 * Holds the locale, time zone and base currency strings parsed by Gson, each nullable.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class DateConfig(

    @SerializedName("locale")
    val locale: String?,

    @SerializedName("time_zone")
    val timeZone: String?,

    @SerializedName("base_currency")
    val baseCurrency: String?

)
