// Stand-in for the card-payment SDK's PaymentMethodCreateParams (billing service, not rebuilt): the card entered.
package com.stripe.android.model

/** A card as entered by the user, to be attached to a setup intent. */
class PaymentMethodCreateParams private constructor(
    val cardNumber: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvc: String?,
    val billingName: String?
) {
    /** The last four digits of the card number. */
    val last4: String
        get() = cardNumber.filter { it.isDigit() }.takeLast(4)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createCard(
            cardNumber: String,
            expiryMonth: Int,
            expiryYear: Int,
            cvc: String?,
            billingName: String? = null
        ): PaymentMethodCreateParams =
            PaymentMethodCreateParams(cardNumber, expiryMonth, expiryYear, cvc, billingName)
    }
}
