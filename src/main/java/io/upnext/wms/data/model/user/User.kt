/*
 * Holds a user's id, names, bio and optional photo set, and makes the user Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package io.upnext.wms.data.model.user

import android.os.Parcel
import android.os.Parcelable

import io.upnext.wms.data.model.profile.ProfilePhotoSet

class User(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val bio: String?,
    val photo: ProfilePhotoSet?
) : Parcelable {
    val fullName: String
        get() = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(bio)
        // Presence marker precedes the optional photo
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The nested set is read only after a nonzero flag, which keeps the read
                    // position in step with what writeToParcel wrote.
                    ProfilePhotoSet.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
