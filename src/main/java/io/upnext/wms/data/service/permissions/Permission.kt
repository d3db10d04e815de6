/*
 * Lists the runtime permissions tracked by the permissions service.
 */
package io.upnext.wms.data.service.permissions

enum class Permission {
    Location
}
