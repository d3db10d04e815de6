/*
 * Carries the one required navigation argument, the ticket id stored as a Long under the key
 * "ticketId". It converts that argument to and from a Bundle.
 */
package io.upnext.wms.ui.ticket.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketDetailsFragmentArgs(
  val ticketId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("ticketId", this.ticketId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketDetailsFragmentArgs {
      bundle.classLoader = TicketDetailsFragmentArgs::class.java.classLoader
      val __ticketId : Long
      // A missing key throws instead of falling back to getLong's default of 0, so the screen
      // never opens on an id that was never passed.
      if (bundle.containsKey("ticketId")) {
        __ticketId = bundle.getLong("ticketId")
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      return TicketDetailsFragmentArgs(__ticketId)
    }
  }
}
