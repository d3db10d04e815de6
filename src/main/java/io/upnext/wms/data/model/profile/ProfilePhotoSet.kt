/*
 * Carries a profile's photo URLs at several sizes and a flag saying whether a file exists, and
 * lets Android pass them between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order.
 */
package io.upnext.wms.data.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Contains profile photos in different sizes
 */
data class ProfilePhotoSet(
        @SerializedName("hasFile") val hasFile: Boolean = false,
        @SerializedName("normal") val normal: String?,
        @SerializedName("mobile") val mobile: String?,
        @SerializedName("mobile_2x") val mobile2x: String?,
        @SerializedName("mobile_3x") val mobile3x: String?,
        @SerializedName("thumb") val thumb: String?
) : Parcelable {

    /**
     * Exposes the flag through a method, as ProfilePhotoSetBuilder reads it.
     */
    fun hasFile(): Boolean = hasFile

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (hasFile) 1 else 0)
        parcel.writeString(normal)
        parcel.writeString(mobile)
        parcel.writeString(mobile2x)
        parcel.writeString(mobile3x)
        parcel.writeString(thumb)
    }

    companion object CREATOR : Parcelable.Creator<ProfilePhotoSet> {
        override fun createFromParcel(parcel: Parcel): ProfilePhotoSet {
            // Reads the fields in the order they were written; a mismatch would put each URL under
            // the wrong size.
            return ProfilePhotoSet(
                    hasFile = parcel.readInt() != 0,
                    normal = parcel.readString(),
                    mobile = parcel.readString(),
                    mobile2x = parcel.readString(),
                    mobile3x = parcel.readString(),
                    thumb = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfilePhotoSet?> {
            return arrayOfNulls(size)
        }
    }
}
