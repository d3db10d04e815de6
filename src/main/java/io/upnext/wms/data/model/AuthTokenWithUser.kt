package io.upnext.wms.data.model

import io.upnext.wms.data.model.profile.user.UserProfile

/**
 * Result of a login: the fresh token together with the profile fetched with it. The token is
 * only stored when the user is present and not a merchant.
 */
data class AuthTokenWithUser(
    val authToken: AuthToken,
    val user: UserProfile?
)
