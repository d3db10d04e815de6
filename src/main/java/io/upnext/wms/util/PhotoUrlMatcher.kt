/*
 * Chooses a Photo URL size from the injected bucket name.
 */
package io.upnext.wms.util

import io.upnext.wms.data.model.market.Photo
import io.upnext.wms.di.BucketName
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoUrlMatcher @Inject constructor(@BucketName val bucket: String) {
    fun getPhotoUrlByScreenSize(photo: Photo?): String? {
        // xxxhdpi gets large and xxhdpi gets medium; every other bucket gets small. A null photo
        // yields null.
        return when (bucket) {
            "hdpi" -> photo?.small
            "xhdpi" -> photo?.small
            "xxhdpi" -> photo?.medium
            "xxxhdpi" -> photo?.large
            else -> photo?.small
        }
    }
}
