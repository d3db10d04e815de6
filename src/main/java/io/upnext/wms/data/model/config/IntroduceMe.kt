/*
 * Holds one enabled flag, which is false when the object is built without an argument.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class IntroduceMe(
    @SerializedName("enabled")
    val enabled: Boolean = false
)
