/*
 * Adds booking-specific helpers to ErrorParser. The two extract methods convert any Throwable with
 * WmsException.from and then call the inherited getter. The credit-card check scans the errors of
 * an ErrorResponse for one fixed message.
 */
package io.upnext.wms.api.bookings

import com.google.gson.Gson

import io.upnext.wms.data.model.ErrorResponse
import io.upnext.wms.data.netservice.ErrorParser
import io.upnext.wms.data.netservice.WmsException

import javax.inject.Inject

class BookingErrorParser @Inject constructor(gson: Gson) : ErrorParser(gson) {

    companion object {
        private var NO_CREDIT_CARD_SET_FOR_COMPANY = "company does not have any credit card set"
    }

    fun isNoCreditCardErrorResponse(errorResponse: ErrorResponse): Boolean {
        // The comparison ignores case. If the error list is null or no entry matches, the method
        // returns false.
        getErrorsFromErrorResponse(errorResponse)?.forEach { error ->
            if (NO_CREDIT_CARD_SET_FOR_COMPANY.equals(error, true)) return true
        }
        return false
    }

    fun extractErrorMessage(throwable: Throwable): String {
        // The Throwable is converted first because getMessageFromException takes a WmsException,
        // not an arbitrary Throwable.
        val e = WmsException.from(throwable)
        return getMessageFromException(e)
    }

    fun extractErrorResponse(throwable: Throwable): ErrorResponse? {
        val e = WmsException.from(throwable)
        return getErrorResponse(e)
    }
}
