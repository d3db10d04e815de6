package io.upnext.wms.util

/**
 * Picks, from a set of photo variants, the URL that best fits a view of the given width in pixels.
 */
interface PhotoSizeSolver {
    fun getPhotoUrlBySize(photoWidth: Int): String
}
