/*
 * Wraps the payments API for card handling and picks card owner options from the current user. The
 * intent and card-list calls unwrap the response wrapper with map, while add and remove return the
 * API's Completable directly. Owner-type and default-name choices read the user from
 * UserRepository on each call, so they follow whoever is signed in at that moment.
 */
package io.upnext.wms.data.payments

import com.stripe.android.Stripe

import io.reactivex.Completable
import io.reactivex.Single
import io.upnext.wms.api.payments.PaymentsApi
import io.upnext.wms.data.payments.model.AddCard
import io.upnext.wms.data.payments.model.AddCardRequest
import io.upnext.wms.data.payments.model.Card
import io.upnext.wms.data.payments.model.CardOwnerType
import io.upnext.wms.data.payments.model.CardsResponse
import io.upnext.wms.data.payments.model.GetIntent
import io.upnext.wms.data.payments.model.GetIntentRequest
import io.upnext.wms.data.payments.model.RemoveCard
import io.upnext.wms.data.payments.model.RemoveCardRequest
import io.upnext.wms.data.payments.model.SetupIntent
import io.upnext.wms.data.payments.model.SetupIntentResponse
import io.upnext.wms.data.repository.common.UserRepository

import javax.inject.Inject

class PaymentsService @Inject constructor(
    private val paymentsApi: PaymentsApi,
    private val userRepository: UserRepository,
    private val stripe: Stripe
) {

    /**
     * Emits only the setup intent taken from the response wrapper; errors from the API Single pass
     * through map unchanged.
     */
    fun generatePaymentIntent(ownerType: CardOwnerType): Single<SetupIntent> =
        paymentsApi.getPaymentIntent(GetIntentRequest(GetIntent(ownerType)))
            .map(SetupIntentResponse::setupIntent)

    fun provideStripe() = stripe

    fun addCard(paymentMethodId: String, ownerType: CardOwnerType): Completable =
        paymentsApi.addCard(AddCardRequest(AddCard(paymentMethodId, ownerType)))

    fun getCards(): Single<List<Card>> =
        paymentsApi.getCards().map(CardsResponse::cards)

    /**
     * Company comes first when allowed: an admin gets [COMPANY, PRIVATE], and a user with none of
     * the three flags gets only [PRIVATE].
     */
    fun getSupportedCardOwnerTypes(): List<CardOwnerType> =
        if (canCreateCompanyCards()) {
            listOf(CardOwnerType.COMPANY, CardOwnerType.PRIVATE)
        } else {
            listOf(CardOwnerType.PRIVATE)
        }

    fun getDefaultUserName(cardOwnerType: CardOwnerType): String {
        val user = userRepository.getCurrentUser()

        return if (cardOwnerType == CardOwnerType.COMPANY) {
            // Falls back to the personal full name when the company name is null.
            user.companyName ?: "${user.firstName} ${user.lastName}"
        } else {
            "${user.firstName} ${user.lastName}"
        }
    }

    /**
     * Fetches the current user up to three times, and the check stops at the first true flag.
     */
    private fun canCreateCompanyCards() =
        userRepository.getCurrentUser().isUserPlus ||
                userRepository.getCurrentUser().isStaff ||
                userRepository.getCurrentUser().isAdmin

    fun removeCard(cardId: String): Completable =
        paymentsApi.removeCard(cardId, RemoveCardRequest(RemoveCard(cardId)))
}
