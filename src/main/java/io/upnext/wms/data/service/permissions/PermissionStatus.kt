/*
 * A permission is granted, denied but askable again, or denied with prompts blocked.
 */
package io.upnext.wms.data.service.permissions

enum class PermissionStatus {
    Granted,
    DeniedShowRationale,
    DeniedNeverAskAgain
}
