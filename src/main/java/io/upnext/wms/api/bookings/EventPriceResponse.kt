/*
 * Unwraps the price of an event from the JSON key event.
 */
package io.upnext.wms.api.bookings

import com.google.gson.annotations.SerializedName

import io.upnext.wms.data.booking.model.EventPrice

data class EventPriceResponse(@SerializedName("event") val eventPrice: EventPrice?)
