/*
 * Wraps an UpdateUserProfile so that Gson nests it under a user key.
 */
package io.upnext.wms.data.model.profile.user

data class UpdateUserRequest(
    val user: UpdateUserProfile
)
