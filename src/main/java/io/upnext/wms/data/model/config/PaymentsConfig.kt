/*
 * Gson-mapped payments config that holds a single enabled flag.
 */
package io.upnext.wms.data.model.config

import com.google.gson.annotations.SerializedName

data class PaymentsConfig(
    @SerializedName("enabled") val enabled: Boolean
){
    /**
     * Produces the same text as the data-class default for this one-field class.
     */
    override fun toString(): String {
        return "PaymentsConfig(enabled=$enabled)"
    }
}
