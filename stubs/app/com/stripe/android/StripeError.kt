// Stand-in for the card-payment SDK's StripeError (billing service, not rebuilt): the error details of a failed request.
package com.stripe.android

/** What the payment service said about a failed request, e.g. code "card_declined". */
data class StripeError(
    val type: String? = null,
    val message: String? = null,
    val code: String? = null,
    val param: String? = null,
    val declineCode: String? = null
)
