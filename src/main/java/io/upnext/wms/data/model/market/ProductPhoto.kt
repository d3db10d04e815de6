package io.upnext.wms.data.model.market

import com.google.gson.annotations.SerializedName

/**
 * Photo of a product or order item; the JSON key "default" is mapped onto photo, which may be
 * missing.
 */
data class ProductPhoto(
    @field:SerializedName("default")
    val photo: Photo?
)
