package io.upnext.wms.data.model

/**
 * Error body of a failed request: a message and, for bookings, the per-field errors. Both may be
 * missing.
 */
data class ErrorResponse(
    val message: String?,
    val errors: Errors?
) {

    /**
     * Validation errors; "event" lists the messages for a booking.
     */
    data class Errors(
        val event: List<String>?
    )
}
