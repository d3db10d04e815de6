/*
 * Nullable company list; Gson matches the JSON key by property name.
 */
package io.upnext.wms.data.model.company

import io.upnext.wms.data.model.profile.company.CompanyProfile

data class CompaniesResponse(val companies: List<CompanyProfile>?)
