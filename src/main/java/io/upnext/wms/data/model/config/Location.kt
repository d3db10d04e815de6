/*
 * Holds one location parsed by Gson, each annotated property filled from the JSON key named in its
 * annotation, so the "google" object lands in geolocation.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("whereabouts")
    val whereabouts: String?,
    @SerializedName("photo")
    val photo: LocationPhoto?,
    @SerializedName("date_settings")
    val dateConfig: DateConfig?,
    @SerializedName("modules")
    val modules: Modules?,
    @SerializedName("google")
    val geolocation: Geolocation?,
    var isSelected: Boolean = false
)
