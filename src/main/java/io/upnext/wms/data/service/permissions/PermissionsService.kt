/*
 * Exposes each permission's status as LiveData and starts a request for it.
 */
package io.upnext.wms.data.service.permissions

import androidx.lifecycle.LiveData

interface PermissionsService {

    fun getPermission(permission: Permission): LiveData<PermissionStatus>

    fun requestPermission(permission: Permission)
}
