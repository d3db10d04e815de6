/*
 * Drives the add-card form. The screen observes the selected owner type and the loading flag as
 * LiveData, and cardAdded or error fires once when the chain ends. addCard runs a backend call,
 * then a Stripe confirmation callback, then saveCard's backend call, in that order. Both Rx
 * subscriptions are tied to the view model through bindToLifecycle. Every failure path ends in
 * fail, which clears loading and fires error.
 */
package io.upnext.wms.ui.payments

import androidx.lifecycle.MutableLiveData
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import io.upnext.wms.data.payments.PaymentsService
import io.upnext.wms.data.payments.model.CardOwnerType
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import javax.inject.Inject

/**
 * Adds a card: asks the backend for a setup intent, confirms it with the card at Stripe, then
 * stores the resulting payment method on the backend.
 */
class AddPaymentCardViewModel @Inject constructor(
    private val paymentsService: PaymentsService
) : BaseViewModel() {

    val ownerTypes: List<CardOwnerType> = paymentsService.getSupportedCardOwnerTypes()
    /**
     * ownerTypes.first() throws NoSuchElementException if the service reports no supported owner
     * types, so construction needs at least one.
     */
    val ownerType = MutableLiveData(ownerTypes.first())
    val loading = MutableLiveData(false)
    val cardAdded = ActionLiveData<Void>()
    /** Message of a failed step, or null for a generic error. */
    val error = ActionLiveData<String?>()

    fun defaultHolderName(type: CardOwnerType): String = paymentsService.getDefaultUserName(type)

    fun addCard(number: String, expMonth: Int, expYear: Int, cvc: String, holderName: String) {
        // The type is read once here and passed on to saveCard, so the card is stored with the
        // type chosen at tap time even if ownerType changes while requests run. A null LiveData
        // value falls back to the first supported type.
        val type = ownerType.value ?: ownerTypes.first()
        loading.value = true
        bindToLifecycle(
            paymentsService.generatePaymentIntent(type)
                .applySchedulers()
                .subscribe({ intent ->
                    val params = ConfirmSetupIntentParams.create(
                        PaymentMethodCreateParams.createCard(number, expMonth, expYear, cvc, holderName),
                        intent.clientSecret
                    )
                    // Stripe reports through this callback rather than an Rx stream, so this step
                    // is not tied to bindToLifecycle. Success continues in saveCard with the
                    // resulting payment method id.
                    paymentsService.provideStripe().confirmSetupIntent(params, object : ApiResultCallback<SetupIntent> {
                        override fun onSuccess(result: SetupIntent) = saveCard(result.paymentMethodId, type)
                        override fun onError(e: Exception) = fail(e)
                    })
                }, { fail(it) })
        )
    }

    private fun saveCard(paymentMethodId: String, type: CardOwnerType) {
        bindToLifecycle(
            paymentsService.addCard(paymentMethodId, type)
                .applySchedulers()
                .subscribe({
                    loading.value = false
                    cardAdded.callAction()
                }, { fail(it) })
        )
    }

    private fun fail(throwable: Throwable) {
        // postValue may be called from any thread, so fail works from both the Rx error handlers
        // and the Stripe callback. Unlike the value set on the success path, though, the flag only
        // changes on a later main-thread pass.
        loading.postValue(false)
        error.callActionWithData(throwable.message)
    }
}
