/*
 * Profile fields to update, serialized by Gson under snake_case keys; position and visibility
 * default to null.
 */
package io.upnext.wms.data.model.profile.user

import com.google.gson.annotations.SerializedName

data class UpdateUserProfile(
    @SerializedName("email") val email: String?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("interest_ids") val interestIds: HashMap<Int, Int>?,
    @SerializedName("social_links") val socialLinks: SocialLinksSet?,
    @SerializedName("position") val position: String? = null,
    @SerializedName("visibility") val visibility: String? = null
) {
    companion object {

        /**
         * Maps each array index to its element. For example, [7, 9] gives {0=7, 1=9}, and a null
         * array gives an empty map, never null.
         */
        fun mapIntArrayToHashMap(intArray: IntArray?): HashMap<Int, Int> {
            val map = HashMap<Int, Int>()
            intArray?.forEachIndexed { index, element ->
                map[index] = element
            }
            return map
        }
    }
}
