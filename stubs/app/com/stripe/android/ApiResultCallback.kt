// Stand-in for the card-payment SDK's result callback (billing service, not rebuilt).
package com.stripe.android

/** Receives the outcome of a [Stripe] call: exactly one of the two methods is called. */
interface ApiResultCallback<ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}
