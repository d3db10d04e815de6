/*
 * Holds the tickets screen's navigation arguments and converts them to and from a Bundle under the
 * keys "showBackButton" and "ticketId". When a key is missing, fromBundle uses the same defaults
 * as the constructor: false and -1.
 */
package io.upnext.wms.ui.ticket

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketsFragmentArgs(
    val showBackButton: Boolean = false,
    val ticketId: Long = -1L, // -1 for nothing
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        result.putLong("ticketId", this.ticketId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(TicketsFragmentArgs::class.java.classLoader)
            val __showBackButton : Boolean
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            val __ticketId : Long
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getLong("ticketId")
            } else {
                // A missing ticket id becomes -1, which the fragment passes on as "no ticket".
                __ticketId = -1L
            }

            return TicketsFragmentArgs(__showBackButton, __ticketId)
        }
    }
}
