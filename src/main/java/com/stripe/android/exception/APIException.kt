/*
 * Exception for failed Stripe API calls, handing message, request id, status code and cause to
 * StripeException.
 */
package com.stripe.android.exception

import com.stripe.android.StripeError

class APIException(
    message: String?,
    requestId: String? = null,
    statusCode: Int,
    stripeError: StripeError? = null,
    e: Throwable? = null
) : StripeException(stripeError, message, requestId, statusCode, e) {

    internal companion object {
        /**
         * Copies status, message and request id, keeps the original as cause, and leaves
         * stripeError null.
         */
        internal fun create(e: StripeException): APIException {
            return APIException(
                statusCode = e.statusCode,
                message = e.message,
                requestId = e.requestId,
                e = e
            )
        }
    }
}
