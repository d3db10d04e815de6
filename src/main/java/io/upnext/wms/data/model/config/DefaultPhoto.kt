/*
 * Holds three strings that Gson reads from the small, medium and large keys, each declared
 * non-null.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class DefaultPhoto(

    @SerializedName("small")
    val small: String,

    @SerializedName("medium")
    val medium: String,

    @SerializedName("large")
    val large: String
)
