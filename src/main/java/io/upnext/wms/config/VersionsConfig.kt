/*
 * Keeps the backend and web version strings in a private SharedPreferences file, with one property
 * for each key. The class is a singleton, so every injection shares one instance.
 */
package io.upnext.wms.config

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionsConfig @Inject constructor(context: Context) {

    private val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns an empty string, not null, when nothing has been saved yet.
     */
    var backendVersion: String?
        get() = sharedPreferences.getString(PREFERENCE_VERSION_BACKEND, "")
        set(versionBackend) {
            // apply() writes to disk in the background, but a read made right after this set
            // already sees the new value.
            sharedPreferences.edit().putString(PREFERENCE_VERSION_BACKEND, versionBackend).apply()
        }

    var webVersion: String?
        get() = sharedPreferences.getString(PREFERENCE_VERSION_WEB, "")
        set(versionWeb) {
            sharedPreferences.edit().putString(PREFERENCE_VERSION_WEB, versionWeb).apply()
        }

    companion object
    {
        private const val PREFERENCES_NAME = "VersionsConfig"

        private const val PREFERENCE_VERSION_BACKEND = "version_backend"
        private const val PREFERENCE_VERSION_WEB = "version_web"
    }

}
