/*
 * Supplies the navigation directions out of the booking details screen; its one action goes to
 * R.id.attendees and passes no arguments.
 */
package io.upnext.wms.ui.booking.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.upnext.wms.R

class BookingDetailsFragmentDirections private constructor() {
    companion object {
        fun attendees(): NavDirections {
            return ActionOnlyNavDirections(R.id.attendees)
        }
    }
}
