/*
 * Copies a featured work with a freshly built Photo from the same fields; a null photo becomes an
 * all-null Photo.
 */
package io.upnext.wms.data.model.company

import io.upnext.wms.data.model.Photo
import javax.inject.Inject

class FeaturedWorkBuilder @Inject constructor() {

    fun sanitizeUrls(featuredWork: FeaturedWork): FeaturedWork {
        val photo = featuredWork.photo
        val urlSanitizedPhoto = Photo(photo?.hasFile, photo?.normal, photo?.original, photo?.thumb)
        return featuredWork.copy(photo = urlSanitizedPhoto)
    }
}
