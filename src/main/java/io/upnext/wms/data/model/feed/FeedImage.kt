/*
 * Parcelable holder for one image's title, description and two URL strings. writeToParcel writes
 * the four nullable strings in a fixed order, and Creator.createFromParcel reads them back in that
 * same order. FeedContent embeds images by calling these methods directly.
 */
package io.upnext.wms.data.model.feed

import android.os.Parcel
import android.os.Parcelable

data class FeedImage(val title: String?, val description: String?, val imageThumbnailUrl: String?, val imageLargeUrl: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel, since parcel fields carry no names.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageThumbnailUrl)
        parcel.writeString(imageLargeUrl)
    }

    class Creator: Parcelable.Creator<FeedImage> {
        override fun createFromParcel(parcel: Parcel): FeedImage {
            val title = parcel.readString()
            val description = parcel.readString()
            val imageThumbnail = parcel.readString()
            val imageLarge = parcel.readString()
            return FeedImage(title, description, imageThumbnail, imageLarge)
        }

        override fun newArray(size: Int): Array<FeedImage?> {
            return kotlin.arrayOfNulls<FeedImage?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // Does nothing. Only used for File Descriptors
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedImage> = Creator()
    }
}
