/*
 * Holds one venue's name, address and coordinates as parsed by Gson, each property bound to the
 * JSON key in its annotation; every field except id may be null.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude stay strings, so callers must parse them.
 */
data class VenueDetails(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
