/*
 * Gson-mapped community settings: required introduce-me data plus nullable flags for showing the
 * companies and users tabs.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class CommunityConfig(
    @SerializedName("introduce_me")
    val introduceMe: IntroduceMe,
    @SerializedName("companies_tab_enabled")
    val companiesTabEnabled: Boolean?,
    @SerializedName("users_tab_enabled")
    val usersTabEnabled: Boolean?
)
