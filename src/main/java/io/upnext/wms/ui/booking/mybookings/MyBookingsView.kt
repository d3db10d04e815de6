/*
 * The screen contract the presenter drives: the loader, the day-grouped bookings, one event's
 * details, and an error state with retry.
 */
package io.upnext.wms.ui.booking.mybookings

import android.view.View
import io.upnext.wms.data.booking.model.Event
import io.upnext.wms.data.booking.model.EventDate

interface MyBookingsView {

    fun showLoader()

    fun hideLoader()

    fun showBookingsDetails(event: Event)

    fun showEventsOfTheDay(events: Map<EventDate, List<Event>>)

    fun showError(onRetryListener: View.OnClickListener)
}
