/*
 * Gson wrapper that holds a photo's size variants under the mobile key.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class Photo(
    @SerializedName("mobile")
    val mobile: Mobile
)
