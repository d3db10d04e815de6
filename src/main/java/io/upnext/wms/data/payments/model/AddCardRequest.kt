/*
 * Wraps AddCard under the JSON key card to form the request body.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
    @SerializedName("card")
    val card: AddCard
)
