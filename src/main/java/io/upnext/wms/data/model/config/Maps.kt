/*
 * Holds the default map center coordinates, read from the JSON keys default_center_lat and
 * default_center_lon.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class Maps(
    @SerializedName("default_center_lat")
    val latitude: Double,
    @SerializedName("default_center_lon")
    val longitude: Double
)
