package com.dalronor.smartspaces.sdk.internal.ble.scanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import com.dalronor.observable.ObservableData

/**
 * Whether the app may scan for Bluetooth devices, i.e. holds a location permission. There is no
 * broadcast for permission changes, so while observed it checks again every second.
 */
internal class LocationPermissionObservableData(private val context: Context) : ObservableData<Boolean>() {

    /**
     * Set at once, so the value is never unset before the first observer arrives.
     */
    init {
        value = hasPermission()
    }

    private val check = object : Runnable {
        override fun run() {
            update()
            // Reposts itself every second until onInactive removes it.
            BleScanManager.handler.postDelayed(this, CHECK_INTERVAL)
        }
    }

    override fun onActive() {
        update()
        // Checks at once, because the permission may have changed while nobody observed.
        BleScanManager.handler.postDelayed(check, CHECK_INTERVAL)
    }

    override fun onInactive() {
        BleScanManager.handler.removeCallbacks(check)
    }

    private fun update() {
        val granted = hasPermission()
        // Assigns only on a change, so observers are not notified every second.
        if (granted != value) value = granted
    }

    private fun hasPermission(): Boolean =
        granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun granted(permission: String) =
        context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val CHECK_INTERVAL = 1000L
    }
}
