/*
 * Wraps one UserProfile in a user field that may be null.
 */
package io.upnext.wms.data.model.user

import io.upnext.wms.data.model.profile.user.UserProfile

data class ProfileResponse(val user: UserProfile?)
