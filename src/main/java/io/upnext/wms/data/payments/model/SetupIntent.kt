/*
 * Holds a setup intent's id and the client secret read from client_secret.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class SetupIntent(
    @SerializedName("id")
    val id: String,
    @SerializedName("client_secret")
    val clientSecret: String
)
