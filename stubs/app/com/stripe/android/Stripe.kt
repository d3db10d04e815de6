// Stand-in for the card-payment SDK's Stripe client (billing service, not rebuilt): no network; card setups are DECLINED.
package com.stripe.android

import android.content.Context
import com.stripe.android.exception.CardException
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.SetupIntent

/**
 * The payment service is not reachable from this build. Every card setup is answered as
 * declined through the callback's error path, unless a test has called
 * [setAcceptCardSetupForTests] with true. The callback runs on the calling thread before the
 * call returns.
 */
class Stripe(@Suppress("UNUSED_PARAMETER") context: Context, val publishableKey: String) {

    fun confirmSetupIntent(
        params: ConfirmSetupIntentParams,
        callback: ApiResultCallback<SetupIntent>
    ) {
        if (acceptCardSetup) {
            callback.onSuccess(
                SetupIntent(
                    id = params.setupIntentId,
                    clientSecret = params.clientSecret,
                    // The card as entered, which the backend stand-in stores: brand, last four, expiry.
                    paymentMethodId = with(params.paymentMethodCreateParams) { "pm_card_${brand}_${last4}_${expiryMonth}_$expiryYear" },
                    status = SetupIntent.Status.Succeeded
                )
            )
        } else {
            val message = "Your card was declined."
            callback.onError(
                CardException(
                    message = message,
                    code = DECLINED_CODE,
                    declineCode = "generic_decline",
                    stripeError = StripeError(
                        type = "card_error",
                        message = message,
                        code = DECLINED_CODE,
                        declineCode = "generic_decline"
                    )
                )
            )
        }
    }

    companion object {
        const val DECLINED_CODE = "card_declined"

        @Volatile
        private var acceptCardSetup = false

        /** For tests only: true makes card setups succeed; the default false declines them. */
        @JvmStatic
        fun setAcceptCardSetupForTests(accept: Boolean) {
            acceptCardSetup = accept
        }
    }
}
