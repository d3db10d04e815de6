/*
 * Top-level JSON body whose "locations" array Gson turns into Location objects.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class LocationsResponse(
    @SerializedName("locations")
    val locations: List<Location>
)
