/*
 * Nests a TermsOfService object under the terms_of_service key for Gson.
 */
package io.upnext.wms.data.model.user

import com.google.gson.annotations.SerializedName

data class TermsOfServicesResponse(
    @SerializedName("terms_of_service")
    val termsOfService: TermsOfService,
)
