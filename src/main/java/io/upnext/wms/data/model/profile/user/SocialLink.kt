/*
 * Holds one social link with an optional id and url, read by Gson from the id and link keys and
 * passed between Android components as a Parcelable. The parcel stores a 0/1 marker int before the
 * id so that a null id survives the round trip.
 */
package io.upnext.wms.data.model.profile.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialLink(
    @SerializedName("id") val id: Long?,
    @SerializedName("link") var url: String?
) : Parcelable {
    /**
     * Must read in the exact order writeToParcel writes: marker int, then the long only if the
     * marker is non-zero, then the url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong() as Long?
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialLink> {
        override fun createFromParcel(parcel: Parcel): SocialLink {
            return SocialLink(parcel)
        }

        override fun newArray(size: Int): Array<SocialLink?> {
            return arrayOfNulls(size)
        }
    }
}
