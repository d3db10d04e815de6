/*
 * Holds the configuration response parsed by Gson, with shortcut getters and presence checks over
 * the optional modules block. Every getter and check chains safe calls from modulesConfig, so a
 * missing modules object, or any missing level below it, gives null or false instead of throwing.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("base_currency")
    val baseCurrency: String,
    @SerializedName("modules")
    val modulesConfig: ModulesConfig?,
    @SerializedName("users_can_toggle_visibility")
    val usersCanToggleVisibility: Boolean?,
    @SerializedName("publishableKey")
    val publishableKey: String,
    @SerializedName("version_backend")
    val versionBackend: String,
    @SerializedName("version_web")
    val versionWeb: String,
    @SerializedName("languages")
    val languages: LanguageConfig
) {
    /**
     * Reaches panels_mobile through dashboard and is null if either level is absent.
     */
    val panelsMobile: PanelsMobile? get() = modulesConfig?.dashboard?.panelsMobile

    val bookingConfig: BookingConfig? get() = modulesConfig?.booking

    val cafeConfigResponse: CafeConfigResponse? get() = modulesConfig?.cafeConfigResponse

    val paymentsConfig: PaymentsConfig? get() = modulesConfig?.paymentsConfig

    val loginConfig: LoginConfig? get() = modulesConfig?.dashboard?.panels?.login

    /**
     * Each check only tests that the block is present, not whether it is enabled. hasLoginConfig
     * follows the same dashboard, panels and login path as loginConfig.
     */
    fun hasDashboardConfig() = modulesConfig?.dashboard != null

    fun hasBookingConfig() = modulesConfig?.booking != null

    fun hasCafeConfig() = modulesConfig?.cafeConfigResponse != null

    fun hasMultilocationConfig() = modulesConfig?.multilocation != null

    fun hasPaymentsConfig() = modulesConfig?.paymentsConfig != null

    fun hasCommunityConfig() = modulesConfig?.community != null

    fun hasAccessControlConfig() = modulesConfig?.accessControl != null

    fun hasLoginConfig() = modulesConfig?.dashboard?.panels?.login != null
}
