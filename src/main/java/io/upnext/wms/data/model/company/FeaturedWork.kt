/*
 * Carries a featured work parsed by Gson and lets Android pass it between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in lockstep: each nullable Long
 * or Photo is written as an int flag (1 present, 0 null) and then the value, while strings are
 * written directly. The reader consumes fields in the exact order they were written.
 */
package io.upnext.wms.data.model.company

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.upnext.wms.data.model.Photo

data class FeaturedWork(
    @SerializedName("id") val id: Long?,
    @SerializedName("company_id") val companyId: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: Photo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes first so the reader knows whether a long follows, since writeLong cannot
        // encode null.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        if (companyId != null) {
            parcel.writeInt(1)
            parcel.writeLong(companyId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(name)
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeaturedWork> {
        override fun createFromParcel(parcel: Parcel): FeaturedWork {
            // Argument order must mirror writeToParcel; a flag of 0 yields null and reads no
            // further bytes for that field.
            return FeaturedWork(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Photo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FeaturedWork?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedWork> = Creator()
    }
}
