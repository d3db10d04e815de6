/*
 * Wraps a list of UserProfile entries under users, and the list itself may be null.
 */
package io.upnext.wms.data.model.user

import io.upnext.wms.data.model.profile.user.UserProfile

data class UsersResponse(val users: List<UserProfile>?)
