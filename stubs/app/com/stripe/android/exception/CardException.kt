// Stand-in for the card-payment SDK's CardException (billing service, not rebuilt): a card was refused.
package com.stripe.android.exception

import com.stripe.android.StripeError

/** The card was refused; [code] is e.g. "card_declined", [declineCode] the reason. */
class CardException(
    message: String?,
    val code: String?,
    val declineCode: String?,
    stripeError: StripeError?,
    requestId: String? = null
) : StripeException(stripeError, message, requestId, 402, null)
