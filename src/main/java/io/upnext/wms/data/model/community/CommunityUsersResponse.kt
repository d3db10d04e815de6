/*
 * Gson fills this from the "meta" and "users" JSON keys, pairing paging data with user profiles;
 * both nullable.
 */
package io.upnext.wms.data.model.community

import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.PagingMeta
import io.upnext.wms.data.model.profile.user.UserProfile

data class CommunityUsersResponse(
    @SerializedName("meta")
    val pagingMeta: PagingMeta?,
    @SerializedName("users")
    val users: List<UserProfile>?
)
