package io.upnext.wms.data.model

/**
 * OAuth token returned by "oauth/token" (access_token, token_type, expires_in, refresh_token,
 * created_at) and kept by TokenStorage between sessions.
 */
data class AuthToken(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val refreshToken: String,
    val createdAt: Long
) {

    /**
     * Value of the "Authorization" header. Always uses the Bearer scheme, so a token restored
     * without a stored type still yields a usable header.
     */
    val authHeaderValue: String
        get() = "Bearer $accessToken"
}
