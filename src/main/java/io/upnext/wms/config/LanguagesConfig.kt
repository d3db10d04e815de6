/*
 * Persists the list of available application languages as one JSON string in a private preferences
 * file and parses it back on each read.
 */
package io.upnext.wms.config

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import io.upnext.wms.data.model.config.ApplicationLanguage
import io.upnext.wms.data.model.config.LanguageConfig

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

class LanguagesConfig @Inject constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )

    private val gson = Gson()

    fun getLanguages(): List<ApplicationLanguage> {
        val languagesString =
            sharedPreferences.getString(
                PREFERENCE_LANGUAGES_LIST,
                ""
            )
        // With the "" default the string is never null, so this block always runs; an empty string
        // makes Gson return null here, so an empty list is returned instead.
        languagesString?.let {
            // The anonymous TypeToken subclass keeps the generic list type that Gson needs to
            // build ApplicationLanguage elements.
            val listType: Type =
                object : TypeToken<List<ApplicationLanguage?>?>() {}.type
            // A stored value that is not valid JSON makes fromJson throw instead of returning the
            // empty list.
            return Gson().fromJson<List<ApplicationLanguage>>(languagesString, listType) ?: emptyList()
        }
        return emptyList()
    }

    fun saveLanguagesConfig(config: LanguageConfig) {
        // Only availableLanguages is kept and the rest of the LanguageConfig is dropped; the
        // string overwrites any earlier list.
        sharedPreferences.edit()
            .putString(PREFERENCE_LANGUAGES_LIST, gson.toJson(config.availableLanguages).toString())
            .apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "LanguagesConfig"

        private const val PREFERENCE_LANGUAGES_LIST = "languagesList"
    }

}
