// Stand-in for the card-payment SDK's ConfirmSetupIntentParams (billing service, not rebuilt): card + setup intent secret.
package com.stripe.android.model

/** Confirms the setup intent whose client secret the backend returned, with a new card. */
class ConfirmSetupIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    /** The setup intent id: the client secret up to "_secret_". */
    val setupIntentId: String
        get() = clientSecret.substringBefore("_secret_")

    companion object {
        @JvmStatic
        fun create(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ): ConfirmSetupIntentParams = ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
