package io.upnext.wms.data.model.config

/**
 * One dashboard module entry of "panels_mobile": whether it is switched on and its position in
 * the menu.
 */
data class Panel(
    val enabled: Boolean,
    val index: Int
)
