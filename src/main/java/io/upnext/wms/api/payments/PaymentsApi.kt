/*
 * Declares the card-payment endpoints as a Retrofit interface. Each call returns an RxJava Single
 * or Completable that sends its request when subscribed.
 */
package io.upnext.wms.api.payments

import io.reactivex.Completable
import io.reactivex.Single
import io.upnext.wms.data.payments.model.AddCardRequest
import io.upnext.wms.data.payments.model.CardsResponse
import io.upnext.wms.data.payments.model.GetIntentRequest
import io.upnext.wms.data.payments.model.RemoveCardRequest
import io.upnext.wms.data.payments.model.SetupIntentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsApi {

    @GET("cards")
    fun getCards(): Single<CardsResponse>

    @POST("cards")
    fun addCard(@Body request: AddCardRequest): Completable

    @POST("cards/setup_intent")
    fun getPaymentIntent(@Body request: GetIntentRequest): Single<SetupIntentResponse>

    @HTTP(method = "DELETE", path = "cards/{card}", hasBody = true)
    fun removeCard(@Path(value = "card") card: String, @Body removeCardRequest: RemoveCardRequest): Completable
}
