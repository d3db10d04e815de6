/*
 * Parcelable holder for a feed content block made of an optional type, text and image list.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. An int flag
 * of 1 or 0 comes before the type and before the images to tell the reader whether a value
 * follows. Text needs no flag because writeString accepts null.
 */
package io.upnext.wms.data.model.feed

import android.os.Parcel
import android.os.Parcelable

data class FeedContent(val type: FeedContentType?, val text: String?, val images:List<FeedImage>?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type != null) {
            parcel.writeInt(1)
            // The type is written by enum name and restored with valueOf, so renaming a
            // FeedContentType constant breaks reading of any parcel that stored the old name.
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)

        if (images != null) {
            parcel.writeInt(1)
            // The count comes first so the reader can presize its list and loop exactly that many
            // times; each image then writes its own four strings with no flag of its own.
            parcel.writeInt(images.size)

            images.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator: Parcelable.Creator<FeedContent> {
        override fun createFromParcel(parcel: Parcel): FeedContent {
            // Reads the flag before the name, mirroring the write order above.
            val type = if (parcel.readInt()!=0) FeedContentType.valueOf(parcel.readString()) else null
            val text = parcel.readString()

            val images = if (parcel.readInt()!=0) {
                val size = parcel.readInt()
                val list = java.util.ArrayList<FeedImage>(size)
                for (i in 0.until(size)) {
                    list.add(FeedImage.CREATOR.createFromParcel(parcel))
                }
                list

            } else null


            return FeedContent(type, text, images)
        }

        override fun newArray(size: Int): Array<FeedContent?> {
            return kotlin.arrayOfNulls<FeedContent?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0 // Does nothing. Only used for File Descriptors
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedContent> = Creator()
    }
}
