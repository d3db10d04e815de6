// Stand-in for the card-payment SDK's SetupIntent (billing service, not rebuilt): a confirmed card setup.
package com.stripe.android.model

/** A setup intent confirmed with a card; [paymentMethodId] is what the backend stores. */
data class SetupIntent(
    val id: String,
    val clientSecret: String,
    val paymentMethodId: String,
    val status: Status
) {
    /**
     * Only Succeeded here, unlike the SDK, which has further states.
     */
    enum class Status { Succeeded }
}
