/*
 * Holds six size variants of a machine's cover image. Gson fills them from the JSON keys in the
 * SerializedName annotations, and the same six strings travel through parcels in a fixed order.
 */
package io.upnext.wms.data.model.machine

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MachineCoverPhotoSet(
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("mobile_x2") val mobile2x: String?,
    @SerializedName("mobile_x3") val mobile3x: String?,
    @SerializedName("mobile_hd") val mobileHd: String?,
    @SerializedName("mobile_fullhd") val mobileFullHd: String?,
    @SerializedName("mobile_square_x2") val mobileSquare2x: String?
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them. Changing the order on only one
     * side would shift each string into a neighbouring field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Parcel.writeString accepts null, so missing variants come back as null after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(mobile)
        writeString(mobile2x)
        writeString(mobile3x)
        writeString(mobileHd)
        writeString(mobileFullHd)
        writeString(mobileSquare2x)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MachineCoverPhotoSet> {
        override fun createFromParcel(parcel: Parcel) = MachineCoverPhotoSet(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MachineCoverPhotoSet>(size)
    }
}
