/*
 * Wraps the "default" object of a location photo as photo.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class LocationPhoto(
    @SerializedName("default")
    val photo: DefaultPhoto
)
