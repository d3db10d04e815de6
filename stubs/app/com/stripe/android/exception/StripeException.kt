// Stand-in for the card-payment SDK's StripeException (billing service, not rebuilt): base of its errors.
package com.stripe.android.exception

import com.stripe.android.StripeError

/** Base of the payment errors; the in-tree APIException extends it. */
abstract class StripeException(
    val stripeError: StripeError?,
    message: String?,
    val requestId: String?,
    val statusCode: Int,
    cause: Throwable?
) : Exception(message, cause)
