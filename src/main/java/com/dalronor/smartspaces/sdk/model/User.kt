/*
 * Holds a user's id, optional full name and optional email, written to an Android Parcel as three
 * strings that createFromParcel reads back in the same order.
 */
package com.dalronor.smartspaces.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class User(
    val id: String,
    val fullName: String?,
    val email: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fullName)
        dest.writeString(email)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // The id is required: if the first string read is null, the non-null assertion
                // throws.
                return User(
                    id = parcel.readString()!!,
                    fullName = parcel.readString(),
                    email = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
