package io.upnext.wms.data.model.feed

import io.upnext.wms.data.model.market.Photo

/**
 * Cover image of a post; "mobile" holds the small, medium and large variants and may be missing.
 */
data class CoverPhoto(
    val mobile: Photo?
)
