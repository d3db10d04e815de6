package io.upnext.wms.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Photo of a featured work in its sizes; any URL may be missing.
 */
data class Photo(
    @SerializedName("hasFile") val hasFile: Boolean?,
    val normal: String?,
    val original: String?,
    val thumb: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * hasFile is written as -1 for null, 1 for true and 0 for false, followed by the three URLs;
     * createFromParcel reads the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three-way encoding keeps null apart from false.
        parcel.writeInt(if (hasFile == null) -1 else if (hasFile) 1 else 0)
        parcel.writeString(normal)
        parcel.writeString(original)
        parcel.writeString(thumb)
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            // Any value other than -1 and 0 reads as true, which covers the 1 written for true.
            val hasFile = when (parcel.readInt()) {
                -1 -> null
                0 -> false
                else -> true
            }
            // Arguments are evaluated left to right, so the reads follow the write order: normal,
            // original, thumb.
            return Photo(hasFile, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}
