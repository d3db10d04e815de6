/*
 * Names the card to remove by its id, sent as id.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

data class RemoveCard(
    @SerializedName("id")
    val id: String
)
