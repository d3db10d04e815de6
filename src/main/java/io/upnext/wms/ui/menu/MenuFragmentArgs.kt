/*
 * Carries the fragment's single navigation argument, showNotifications, to and from a Bundle under
 * the key "showNotifications", with false as the default.
 */
package io.upnext.wms.ui.menu

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class MenuFragmentArgs(
    val showNotifications: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showNotifications", this.showNotifications)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = MenuFragmentArgs::class.java.classLoader
            val __showNotifications : Boolean
            // A missing key gives false, the same as the constructor default, so
            // fromBundle(Bundle()) equals MenuFragmentArgs().
            if (bundle.containsKey("showNotifications")) {
                __showNotifications = bundle.getBoolean("showNotifications")
            } else {
                __showNotifications = false
            }
            return MenuFragmentArgs(__showNotifications)
        }
    }
}
