/*
 * Wraps one UserProfile in a response whose user field is non-null.
 */
package io.upnext.wms.data.model.profile.user

data class UserResponse(
    val user: UserProfile,
)
