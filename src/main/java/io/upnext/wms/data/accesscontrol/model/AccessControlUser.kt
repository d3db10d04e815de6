package io.upnext.wms.data.accesscontrol.model

/**
 * User of the access-control backend; presharedToken is used to log in to the access-control SDK.
 */
data class AccessControlUser(
    val presharedToken: String
)
