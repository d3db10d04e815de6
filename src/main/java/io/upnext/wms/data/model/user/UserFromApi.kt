/*
 * Mirrors User's fields as a data class, and toUser copies them into a Parcelable User.
 */
package io.upnext.wms.data.model.user

import io.upnext.wms.data.model.profile.ProfilePhotoSet

data class UserFromApi(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val bio: String?,
    val photo: ProfilePhotoSet?
) {
    fun toUser(): User {
        return User(id, firstName, lastName, bio, photo)
    }
}
