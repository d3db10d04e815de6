/*
 * Holds the terms-of-service file URL, which Gson maps from the file_url key.
 */
package io.upnext.wms.data.model.user

import com.google.gson.annotations.SerializedName

data class TermsOfService(
    @SerializedName("file_url")
    val fileUrl: String,
)
