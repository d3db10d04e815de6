/*
 * Holds the list of available application languages that ConfigResponse reads from its languages
 * key.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class LanguageConfig(

    @SerializedName("available_languages")
    val availableLanguages: List<ApplicationLanguage>
)
