/*
 * Holds one menu row: an id, a numeric row type, and display fields, whose defaults let module
 * rows omit the user fields and user rows omit the name and icon.
 */
package io.upnext.wms.ui.menu

import io.upnext.wms.data.model.config.ModuleType

data class MenuListItem(
    val itemId: Int,
    val type: Int,
    val name: String = "",
    val icon: Int? = 0,
    val userName: String = "",
    val userPhoto: String? = "",
    val userCompany: String? = "",
    val separatorVisibility: Boolean = true,
    val notificationCounter: Int = 0,
    val moduleType: ModuleType
)
