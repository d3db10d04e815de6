/*
 * Card owner kind, written by Gson as private or company.
 */
package io.upnext.wms.data.payments.model

import com.google.gson.annotations.SerializedName

enum class CardOwnerType {
    @SerializedName("private")
    PRIVATE,
    @SerializedName("company")
    COMPANY
}
