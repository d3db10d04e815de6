/*
 * Per-location modules object; only its "cafe" key is mapped, into cafe.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class Modules(
    @SerializedName("cafe")
    val cafe: Cafe

)
