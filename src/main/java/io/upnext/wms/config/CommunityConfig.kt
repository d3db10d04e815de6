/*
 * Keeps community screen switches in a private preferences file. Each flag is read fresh on every
 * access, so a change written by one instance is seen by any other using the same file.
 */
package io.upnext.wms.config

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class CommunityConfig @Inject constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads the stored flag each time and falls back to true when nothing has been saved.
     */
    var companiesTabEnabled: Boolean = true
        get() = sharedPreferences.getBoolean(PREFERENCE_COMPANIES_TAB_ENABLED, true)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(PREFERENCE_COMPANIES_TAB_ENABLED, value).apply()
        }

    var userTabEnabled: Boolean = true
        get() = sharedPreferences.getBoolean(PREFERENCE_USER_TAB_ENABLED, true)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(PREFERENCE_USER_TAB_ENABLED, value).apply()
        }

    /**
     * Defaults to false and changes only through saveIntroduceMeEnable.
     */
    val isIntroduceMeEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREFERENCE_INTRODUCE_ME_ENABLE, false)

    fun saveIntroduceMeEnable(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(PREFERENCE_INTRODUCE_ME_ENABLE, isEnabled).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "CommunityConfig"

        private const val PREFERENCE_COMPANIES_TAB_ENABLED = "companiesTabEnabled"
        /**
         * The stored key differs from the property name, and renaming it would lose values already
         * saved.
         */
        private const val PREFERENCE_USER_TAB_ENABLED = "usersTabEnabled"

        private const val PREFERENCE_INTRODUCE_ME_ENABLE = "introduceMeEnable"

    }
}
