/*
 * Wraps RemoveCard under the JSON key card for the request body.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class RemoveCardRequest(
    @SerializedName("card")
    val card: RemoveCard
)
