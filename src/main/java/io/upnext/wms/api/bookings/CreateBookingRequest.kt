/*
 * Wraps a booking event under the JSON key event for sending.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

data class CreateBookingRequest(@SerializedName("event") val event: CreateEvent?)
