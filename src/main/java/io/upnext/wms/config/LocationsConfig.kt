/*
 * Stores the location list as JSON, plus the last chosen and default location ids, in a private
 * preferences file. The current location id prefers the last chosen id and falls back to the
 * default, with -1 meaning unset. The current location is then looked up by that id in a freshly
 * parsed list.
 */
package io.upnext.wms.config

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.upnext.wms.data.model.config.Location

import javax.inject.Inject

class LocationsConfig @Inject constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun getLocations(): List<Location> {
        val locationString = sharedPreferences.getString(PREFERENCE_LOCATIONS_TYPES, "")
        // Missing or blank storage gives an empty list without calling Gson.
        if (locationString.isNullOrBlank()) return emptyList()
        val type = object : TypeToken<List<Location?>?>() {}.type
        return gson.fromJson(locationString, type)
    }

    fun saveLocations(locationsList: List<Location>) {
        val locationsString = gson.toJson(locationsList)
        sharedPreferences.edit()
            .putString(PREFERENCE_LOCATIONS_TYPES, locationsString)
            .apply()
    }

    fun getCurrentLocation(): Location {
        // Throws NullPointerException when no stored location has the current id, for example -1
        // when neither id was saved.
        return getLocationById(getCurrentLocationId())!!
    }

    fun getCurrentLocationId(): Int {
        val lastId = getLastLocationId()
        val defaultId = getDefaultLocationId()
        // For example, last -1 and default 5 give 5, while last 3 gives 3 whatever the default.
        return if (lastId != -1) lastId else defaultId
    }

    /** Property form of getCurrentLocationId() for Kotlin callers. */
    val currentLocationId: Int
        /**
         * Without the JvmName, this getter would compile to the same JVM signature as
         * getCurrentLocationId().
         */
        @JvmName("currentLocationIdValue") get() = getCurrentLocationId()

    private fun getLastLocationId(): Int {
        return sharedPreferences.getInt(PREFERENCE_LAST_LOCATIONS_ID, -1)
    }

    fun saveLastLocationId(id: Int) {
        sharedPreferences.edit()
            .putInt(PREFERENCE_LAST_LOCATIONS_ID, id)
            .apply()
    }

    private fun getDefaultLocationId(): Int {
        return sharedPreferences.getInt(PREFERENCE_DEFAULT_LOCATIONS_ID, -1)
    }

    fun saveDefaultLocationId(id: Int) {
        sharedPreferences.edit()
            .putInt(PREFERENCE_DEFAULT_LOCATIONS_ID, id)
            .apply()
    }

    val isMultiLocationEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREFERENCE_LOCATIONS_ENABLE, false)

    fun saveMultiLocationEnable(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(PREFERENCE_LOCATIONS_ENABLE, isEnabled).apply()
    }

    fun getLocationById(id: Int): Location? {
        // Each call re-reads and parses the whole list, and with duplicate ids the first match
        // wins.
        return getLocations().firstOrNull { id == it.id }
    }

    companion object {
        private const val PREFERENCES_NAME = "LocationsConfig"

        private const val PREFERENCE_LOCATIONS_TYPES = "locationsTypes"
        private const val PREFERENCE_LAST_LOCATIONS_ID = "lastLocationId"
        private const val PREFERENCE_DEFAULT_LOCATIONS_ID = "defaultLocationId"
        private const val PREFERENCE_LOCATIONS_ENABLE = "locationsEnable"
    }
}
