/*
 * A Gson-mapped location that is identified by an integer id and parcelled as that single int.
 */
package io.upnext.wms.data.model.profile.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserLocation(
    @SerializedName("id")
    val id: Int
) : Parcelable {

    // region Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<UserLocation> {
        override fun createFromParcel(source: Parcel): UserLocation {
            // Reads back the one int that writeToParcel wrote; a UserCompany parcel contains
            // exactly this value.
            return UserLocation(source.readInt())
        }

        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }

    // endregion Parcelable
}
