/*
 * Checks which URL PhotoUrlMatcher takes from a Photo for each density bucket: xhdpi and mdpi get
 * the small image, xxhdpi the medium one and xxxhdpi the large one, and a null photo gives null.
 */
package io.upnext.wms.util

import io.upnext.wms.data.model.market.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PhotoUrlMatcherTest {

    private val photo = Photo(small = "s.jpg", medium = "m.jpg", large = "l.jpg")

    @Test
    fun picksThePhotoSizeForTheScreenDensityBucket() {
        assertEquals("s.jpg", PhotoUrlMatcher("xhdpi").getPhotoUrlByScreenSize(photo))
        assertEquals("m.jpg", PhotoUrlMatcher("xxhdpi").getPhotoUrlByScreenSize(photo))
        assertEquals("l.jpg", PhotoUrlMatcher("xxxhdpi").getPhotoUrlByScreenSize(photo))
        assertEquals("s.jpg", PhotoUrlMatcher("mdpi").getPhotoUrlByScreenSize(photo))
        assertNull(PhotoUrlMatcher("xxxhdpi").getPhotoUrlByScreenSize(null))
    }
}
