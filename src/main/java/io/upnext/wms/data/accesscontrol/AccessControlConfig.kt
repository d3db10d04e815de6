/*
 * Keeps the access-control settings in a private SharedPreferences file and exposes them as
 * read-only properties, next to SDK connection values read from string resources. Each getter
 * reads the store on every access, so a write made with apply is seen by the next read. setConfig
 * writes five settings at once and setPreSharedToken writes the token separately; clear wipes
 * both.
 */
package io.upnext.wms.data.accesscontrol

import android.content.Context
import android.content.SharedPreferences
import io.upnext.wms.R
import javax.inject.Inject

class AccessControlConfig @Inject constructor(
    private val context: Context
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val sdkUrl: String
        // Like the Retrofit providers, "wms.backend.url" (the backend stand-in) overrides the host.
        get() = System.getProperty("wms.backend.url")?.let { "$it/smartspaces/" } ?: context.getString(R.string.access_control_sdk_url)

    val sdkOAuthId: String
        get() = context.getString(R.string.access_control_sdk_oauth_id)

    val sdkCertificate: String
        get() = context.getString(R.string.access_control_sdk_certificate)

    /**
     * This is false until setConfig has run, and false again after clear.
     */
    val enabled: Boolean
        get() = sharedPreferences.getBoolean(ENABLED, false)

    /**
     * The "" default is returned when the key is absent, so !! holds even after a null was stored,
     * since putString with null removes the key.
     */
    val provider: String
        get() = sharedPreferences.getString(PROVIDER, "")!!

    val apiKey: String
        get() = sharedPreferences.getString(API_KEY, "")!!

    val apiUrl: String
        get() = sharedPreferences.getString(API_URL, "")!!

    val deploymentName: String
        get() = sharedPreferences.getString(DEPLOYMENT_NAME, "")!!

    val preSharedToken: String
        get() = sharedPreferences.getString(PRE_SHARED_TOKEN, "")!!

    /**
     * The token is left untouched here and must be set through setPreSharedToken.
     */
    fun setConfig(
        enabled: Boolean,
        apiKey: String?,
        deploymentName: String?,
        provider: String?,
        apiUrl: String?,
    ) {
        sharedPreferences.edit()
            .putBoolean(ENABLED, enabled)
            .putString(PROVIDER, provider)
            .putString(API_KEY, apiKey)
            .putString(DEPLOYMENT_NAME, deploymentName)
            .putString(API_URL, apiUrl)
            .apply()
    }

    fun setPreSharedToken(token: String?) {
        sharedPreferences.edit()
            .putString(PRE_SHARED_TOKEN, token)
            .apply()
    }

    fun clear() {
        sharedPreferences.edit()
            .clear()
            .apply()
    }

    companion object {

        private const val PREFERENCES_NAME = "AccessControlConfig"

        private const val ENABLED = "ENABLED"
        private const val PROVIDER = "PROVIDER"
        private const val API_KEY = "API_KEY"
        private const val API_URL = "API_URL"
        private const val DEPLOYMENT_NAME = "DEPLOYMENT_NAME"
        private const val PRE_SHARED_TOKEN = "PRE_SHARED_TOKEN"

    }
}
