/*
 * Holds the dashboard block parsed by Gson; ConfigResponse reads its panels and panelsMobile for
 * its shortcut getters.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class DashboardConfig(

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("panels")
    val panels: PanelsConfig?,

    @SerializedName("panels_mobile")
    val panelsMobile: PanelsMobile?,
)
