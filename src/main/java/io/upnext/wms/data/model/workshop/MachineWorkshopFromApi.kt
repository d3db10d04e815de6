/*
 * Gson fills one workshop from API JSON; each field is nullable, so absent keys leave null.
 */
package io.upnext.wms.data.model.workshop

import com.google.gson.annotations.SerializedName

data class MachineWorkshopFromApi(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("description")
    val description: String?
)
