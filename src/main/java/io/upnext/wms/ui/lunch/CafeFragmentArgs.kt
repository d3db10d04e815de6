/*
 * Carries the cafe screen's two navigation flags and converts them to and from a Bundle under the
 * keys showBackButton and showOrdersTab. A missing key reads as false, matching the constructor
 * defaults. For example, fromBundle on an empty Bundle yields both flags false.
 */
package io.upnext.wms.ui.lunch

import android.os.Bundle
import androidx.navigation.NavArgs

data class CafeFragmentArgs(
    val showBackButton: Boolean = false,
    val showOrdersTab: Boolean = false
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle(toBundle()) returns an args object equal to the
     * original.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putBoolean("showOrdersTab", this.showOrdersTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CafeFragmentArgs {
            bundle.classLoader = CafeFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            // When the key is absent, the value falls back to the same false default the
            // constructor uses.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            val __showOrdersTab : Boolean
            if (bundle.containsKey("showOrdersTab")) {
                __showOrdersTab = bundle.getBoolean("showOrdersTab")
            } else {
                __showOrdersTab = false
            }
            return CafeFragmentArgs(__showBackButton, __showOrdersTab)
        }
    }
}
