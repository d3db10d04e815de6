/*
 * Holds one company read from the "company" key; null when absent.
 */
package io.upnext.wms.data.model.company

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.profile.company.CompanyProfile

data class CompanyResponse(@SerializedName("company") val company: CompanyProfile?)
