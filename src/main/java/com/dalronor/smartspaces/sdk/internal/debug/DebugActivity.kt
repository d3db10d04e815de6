/*
 * Hosts a debug screen that, on creation, subscribes to all units sorted by distance from a
 * UnitController taken from the Koin root scope, then shows a HomeFragment in the content area.
 * Its companion object turns the LauncherDebugActivity component on or off through the
 * PackageManager and reports whether that component is enabled.
 */
package com.dalronor.smartspaces.sdk.internal.debug

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.Availability
import com.dalronor.smartspaces.sdk.Sorting
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.internal.debug.screens.home.HomeFragment
import com.dalronor.smartspaces.sdk.internal.dependencies.SmartspacesKoinComponent
import com.dalronor.smartspaces.sdk.model.IotUnit

class DebugActivity : AppCompatActivity(), SmartspacesKoinComponent,
    Observer<Response<List<IotUnit>, Void>> {

    private val rootScope = getKoin().rootScope

    /**
     * Lazy, so the lookup in the root scope happens at first use in onCreate rather than during
     * construction.
     */
    private val unitController: UnitController by lazy {
        rootScope.get<UnitController>()
    }

    override fun onChanged(it: Response<List<IotUnit>, Void>?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is both lifecycle owner and observer, so each new unit list arrives in
        // onChanged only while the activity's lifecycle allows it.
        unitController.getUnits(Availability.All, Sorting.Distance).observe(this, this)

        // Add HomeFragment
        if (savedInstanceState == null) {
            // Skipped after recreation because the fragment manager restores the existing fragment
            // itself, and replacing it again would discard that restored instance. Making it the
            // primary navigation fragment lets it handle back presses for its own child back
            // stack.
            HomeFragment().also { homeFragment ->
                supportFragmentManager.beginTransaction()
                    .setPrimaryNavigationFragment(homeFragment)
                    .replace(android.R.id.content, homeFragment).commit()
            }
        }
    }

    companion object {
        private const val launcherActivityClassName =
            "com.dalronor.smartspaces.sdk.internal.debug.LauncherDebugActivity"

        internal fun setLauncherActivityEnabled(context: Context, enable: Boolean) {
            setComponentEnabled(context, launcherActivityClassName, enable)
        }

        internal fun isLauncherActivityEnabled(context: Context): Boolean {
            return isComponentsEnabled(context, launcherActivityClassName)
        }

        private fun isComponentsEnabled(context: Context, className: String): Boolean {
            val componentName = ComponentName(context, className)
            // Returns true only for an explicitly set enabled state, so a component left at
            // COMPONENT_ENABLED_STATE_DEFAULT reads as false even if its manifest enables it.
            return context.packageManager.getComponentEnabledSetting(componentName) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }

        private fun setComponentEnabled(context: Context, className: String, enable: Boolean) {
            try {
                val componentName = ComponentName(context, className)
                context.packageManager.setComponentEnabledSetting(
                    componentName,
                    if (enable) {
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    } else {
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    },
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
            }
        }
    }
}
