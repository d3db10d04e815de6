/*
 * A space record parsed from JSON by Gson, where each SerializedName maps a snake_case key such as
 * "deployment_name" onto its property. Every field except id is nullable, so missing keys are
 * tolerated.
 */
package io.upnext.wms.data.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class AccessControlSpace(
    @SerializedName("id")
    val id: String,
    @SerializedName("deployment_name")
    val deploymentName: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("picture_url")
    val pictureUrl: String?,
    @SerializedName("space_type")
    val spaceType: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
)
