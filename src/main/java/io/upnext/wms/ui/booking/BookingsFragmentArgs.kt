/*
 * Converts the screen's two navigation arguments to and from a Bundle under the keys
 * "showBackButton" and "event_id". Any key missing from the bundle falls back to the constructor
 * defaults, so an empty bundle gives (false, -1), and toBundle followed by fromBundle returns
 * equal values.
 */
package io.upnext.wms.ui.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingsFragmentArgs(val showBackButton: Boolean = false, val eventId: Int = -1) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putInt("event_id", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = BookingsFragmentArgs::class.java.classLoader
            val __showBackButton : Boolean
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            val __eventId : Int
            if (bundle.containsKey("event_id")) {
                __eventId = bundle.getInt("event_id")
            } else {
                // The value -1 matches the constructor default for eventId.
                __eventId = -1
            }
            return BookingsFragmentArgs(__showBackButton, __eventId)
        }
    }
}
