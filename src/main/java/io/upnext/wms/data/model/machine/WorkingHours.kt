/*
 * Carries one day's opening time, closing time and open flag between Android components by
 * flattening them into a Parcel, which CREATOR turns back into a WorkingHours.
 */
package io.upnext.wms.data.model.machine

import android.os.Parcel
import android.os.Parcelable

data class WorkingHours(
    val day: String?,
    val opening: String?,
    val closing: String?,
    val isOpen: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Parcelable lookup needs CREATOR as a static field, which this annotation exposes.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkingHours> {
            override fun createFromParcel(parcel: Parcel): WorkingHours {
                return WorkingHours(parcel)
            }

            override fun newArray(size: Int): Array<WorkingHours?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing the order on either
     * side would put values into the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(opening)
        parcel.writeString(closing)
        // Written as an int, so true becomes 1 and false 0, and any non-zero value reads back as
        // true.
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
