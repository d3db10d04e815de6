/*
 * Wraps the ShopSettings object found under the JSON key lunch_settings.
 */
package io.upnext.wms.data.model.lunch

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class ShopSettingsResponse (
        @SerializedName("lunch_settings")
        val shopSettings:ShopSettings
)
