/*
 * Holds the owner type sent when requesting a setup intent.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class GetIntent(
    @SerializedName("owner_type")
    val ownerType: CardOwnerType
)
