/*
 * Callback invoked with the Event whose item was clicked.
 */
package io.upnext.wms.ui.booking.list.view

import io.upnext.wms.data.booking.model.Event

interface OnEventClickListener {
    fun onEventClick(event: Event)
}
