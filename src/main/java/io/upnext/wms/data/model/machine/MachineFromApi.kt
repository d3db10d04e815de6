/*
 * Mirrors one machine's JSON object as Gson reads it, using the keys in the SerializedName
 * annotations. Working hours stay in their API form, and MachineBuilder turns this into a Machine.
 */
package io.upnext.wms.data.model.machine

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.profile.user.UserProfile

data class MachineFromApi(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("cover_photo") val cover: MachineCoverPhotoSet?,
    @SerializedName("users") val users: List<UserProfile>,
    @SerializedName("working_hours") val workingHours: List<WorkingHoursFromApi>?,
    @SerializedName("whereabouts") val whereabouts: String?,
    @SerializedName("workshop_id") val workshopId: Long?
)
