/*
 * Maps a requested photo width to one of a profile photo set's URLs, and yields an empty string
 * when there is no set or it has no file.
 */
package io.upnext.wms.ui.community

import io.upnext.wms.data.model.profile.ProfilePhotoSet
import io.upnext.wms.util.PhotoSizeSolver

class ProfilePhotoSizeSolver(private val photoSet: ProfilePhotoSet?) : PhotoSizeSolver {

    override fun getPhotoUrlBySize(photoWidth: Int): String {
        if (photoSet == null || !photoSet.hasFile()) {
            return ""
        }
        // The largest threshold reached wins: width 250 is below 330 but at least 220, so it gets
        // mobile2x, and width 100 gets mobile.
        return when {
            photoWidth >= SIZE_MOBILE_3x -> photoSet.mobile3x ?: ""
            photoWidth >= SIZE_MOBILE_2x -> photoSet.mobile2x ?: ""
            else -> photoSet.mobile ?: ""
        }
    }

    companion object {
        private const val SIZE_MOBILE_2x = 220
        private const val SIZE_MOBILE_3x = 330
        private const val SIZE_MOBILE = 110
    }
}
