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

    /** The card's brand by its first digits, named as the SDK names it ("Visa", "MasterCard", …). */
    val brand: String
        get() = cardNumber.filter { it.isDigit() }.let { n ->
            when {
                n.startsWith("4") -> "Visa"
                n.matches(Regex("(5[1-5]|2[2-7])\\d*")) -> "MasterCard"
                n.matches(Regex("3[47]\\d*")) -> "American Express"
                n.matches(Regex("3(0[0-59]|[689])\\d*")) -> "Diners Club"
                else -> "Unknown"
            }
        }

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
