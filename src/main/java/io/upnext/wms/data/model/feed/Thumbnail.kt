/*
 * Picks one image URL from a thumbnail's renditions, based on a density bucket string read from
 * resources.
 */
package io.upnext.wms.data.model.feed

import android.content.Context
import com.google.gson.annotations.SerializedName
import io.upnext.wms.R

data class Thumbnail(
    @SerializedName("medium") val medium: String?,
    @SerializedName("medium_large") val mediumLarge: String?,
    @SerializedName("large") val large: String?,
    @SerializedName("mobile_small") val mobileSmall: String?,
    @SerializedName("mobile_medium") val mobileMedium: String?,
    @SerializedName("mobile_large") val mobileLarge: String?
) {
    fun getMatchedPhotoUrlByScreenSize(context: Context): String? {
        // The bucket_name string resource selects the field; hdpi and any unmatched value give
        // medium, so large and mediumLarge are never returned here.
        return when (context.getString(R.string.bucket_name)) {
            "hdpi" -> medium
            "xhdpi" -> mobileSmall
            "xxhdpi" -> mobileMedium
            "xxxhdpi" -> mobileLarge
            else -> medium
        }
    }
}
