/*
 * Wraps GetIntent under the JSON key card, like the other requests.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class GetIntentRequest(
    @SerializedName("card")
    val card: GetIntent
)
