/*
 * Two values telling whether booking details create or edit a booking.
 */
package io.upnext.wms.ui.booking.details

enum class BookingMode {
    Create,
    Edit
}
