/*
 * Tracks and requests runtime permissions through RxPermissions and keeps each permission's status
 * in LiveData. On every resume the status is recomputed from the system, and a request writes the
 * user's answer into the same LiveData. The value stays null until the first resume.
 */
package io.upnext.wms.data.service.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.tbruyelle.rxpermissions2.RxPermissions

class AndroidPermissionsService(
    private val rxPermissions: RxPermissions,
    lifecycle: Lifecycle,
    val context: Context) : PermissionsService {

    private val permissions = mutableMapOf<Permission, MutableLiveData<PermissionStatus>>()

    init {
        // Location is the only entry, and getPermissionInternal throws for any permission that
        // lacks an entry.
        permissions[Permission.Location] = MutableLiveData<PermissionStatus>()

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                getPermissionInternal(Permission.Location).value = getStatusInternal(Permission.Location)
            }
        })
    }

    override fun getPermission(permission: Permission): LiveData<PermissionStatus> = getPermissionInternal(permission)

    override fun requestPermission(permission: Permission) {
        val permissionType = mapPermission(permission)
        val p = getPermissionInternal(permission)
        // When further prompts are blocked, the app details settings screen opens, and the request
        // below still runs afterwards.
        if (getStatusInternal(permission) == PermissionStatus.DeniedNeverAskAgain) {
            openSettingsForPermission()
        }

        // The map is run only for its side effect, and each answer is written into the LiveData.
        rxPermissions.requestEach(permissionType)
            .map {
                // Granted takes precedence. A denial that still allows a rationale can be asked
                // again, and any other denial means prompts are blocked.
                when {
                    it.granted -> p.value = PermissionStatus.Granted
                    it.shouldShowRequestPermissionRationale -> p.value = PermissionStatus.DeniedShowRationale
                    else -> p.value = PermissionStatus.DeniedNeverAskAgain
                }
            }
            .subscribe()
    }

    private fun openSettingsForPermission() {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
        context.startActivity(myAppSettings)
    }

    private fun getPermissionInternal(permission: Permission) = permissions[permission]!!

    private fun getStatusInternal(permission: Permission) : PermissionStatus{
        val permissionType = mapPermission(permission)
        return when {
            rxPermissions.isGranted(permissionType) -> PermissionStatus.Granted
            rxPermissions.isRevoked(permissionType) -> PermissionStatus.DeniedNeverAskAgain
            // Keeps an earlier DeniedNeverAskAgain from a request result, which the checks above
            // do not report. Any other denial defaults to DeniedShowRationale.
            getPermissionInternal(permission).value == PermissionStatus.DeniedNeverAskAgain -> PermissionStatus.DeniedNeverAskAgain
            else -> PermissionStatus.DeniedShowRationale
        }
    }

    /**
     * Maps each Permission to its manifest string, and the when must cover every enum value.
     */
    private fun mapPermission(permission: Permission) = when(permission) {
        Permission.Location -> Manifest.permission.ACCESS_FINE_LOCATION
    }
}
