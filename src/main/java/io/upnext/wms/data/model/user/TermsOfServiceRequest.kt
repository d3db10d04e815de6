/*
 * Carries an optional visibility string, which Gson serializes under the visibility key.
 */
package io.upnext.wms.data.model.user

import com.google.gson.annotations.SerializedName

data class TermsOfServiceRequest(
    @SerializedName("visibility")
    val visibility: String?,
)
