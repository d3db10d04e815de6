/*
 * A Gson-mapped company that holds only a location. Its parcel format is entirely delegated to
 * UserLocation: writeToParcel hands off to the location, and CREATOR reads the location back with
 * UserLocation.CREATOR.
 */
package io.upnext.wms.data.model.profile.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserCompany(
        @SerializedName("location")
        val location: UserLocation) : Parcelable {

    // region Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written, because location is non-null and createFromParcel always
        // reads it.
        location.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<UserCompany> {
        override fun createFromParcel(source: Parcel): UserCompany {
            return io.upnext.wms.data.model.profile.user.UserCompany(UserLocation.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<UserCompany?> {
            return arrayOfNulls(size)
        }
    }

    // endregion Parcelable
}
