/*
 * Gson fills this from the "meta" and "companies" JSON keys, pairing paging data with company
 * profiles; both nullable.
 */
package io.upnext.wms.data.model.community

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.PagingMeta
import io.upnext.wms.data.model.profile.company.CompanyProfile

data class CommunityCompaniesResponse(
    @SerializedName("meta")
    val pagingMeta: PagingMeta?,
    @SerializedName("companies")
    val companies: List<CompanyProfile>?
)
