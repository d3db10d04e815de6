package com.dalronor.smartspaces.backend

import android.net.Uri
import com.dalronor.smartspaces.sdk.exception.BackendException

/**
 * The OAuth side of logging in: the form fields of the token requests for each way of logging
 * in, all for this app's OAuth client.
 */
class StartupAndLogin(private val oauthId: String) {

    fun passwordGrant(username: String, password: String): Map<String, String> =
        grant("password", "username" to username, "password" to password)

    fun externalTokenGrant(token: String): Map<String, String> =
        grant("external_token", "token" to token)

    /**
     * The redirect carries the code (or an error) as query parameters; the redirect URI sent
     * back is the one without its query.
     */
    fun authorizationCodeGrant(redirectedUri: String): Map<String, String> {
        val uri = Uri.parse(redirectedUri)
        // The error is checked before the code, so a refused login reports the server's error and
        // description.
        uri.getQueryParameter("error")?.let { error ->
            val description = uri.getQueryParameter("error_description") ?: ""
            throw BackendException("$error: $description", error, description, 400)
        }
        val code = uri.getQueryParameter("code")
            ?: throw IllegalArgumentException("No authorization code in $redirectedUri")
        val redirect = uri.buildUpon().clearQuery().fragment(null).build().toString()
        return grant("authorization_code", "code" to code, "redirect_uri" to redirect)
    }

    fun revocation(token: String): Map<String, String> = mapOf("client_id" to oauthId, "token" to token)

    private fun grant(type: String, vararg fields: Pair<String, String>): Map<String, String> =
        mapOf("client_id" to oauthId, "grant_type" to type) + fields
}
