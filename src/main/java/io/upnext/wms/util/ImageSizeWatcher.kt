package io.upnext.wms.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.doOnLayout
import com.squareup.picasso.Picasso

/**
 * Loads into an image view the photo variant that fits the view's laid-out width. A null context
 * falls back to the view's own.
 */
class ImageSizeWatcher(context: Context?, private val imageView: ImageView) {

    private val picasso = Picasso.with(context ?: imageView.context)

    /**
     * Shows the placeholder at once; the photo is requested after layout, when the width is known.
     * An empty URL leaves the placeholder.
     */
    fun loadProperImageSizeAfterLayout(@DrawableRes placeholderResId: Int, photoSizeSolver: PhotoSizeSolver) {
        imageView.setImageResource(placeholderResId)
        imageView.doOnLayout {
            val url = photoSizeSolver.getPhotoUrlBySize(imageView.width)
            if (!url.isNullOrEmpty()) {
                picasso.load(url).placeholder(placeholderResId).into(imageView)
            }
        }
    }
}
