/*
 * Holds one support ticket type that Gson reads from the "name" and "type" JSON keys, and makes it
 * a Parcelable so it can be passed between Android components.
 */
package io.upnext.wms.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportTicketType(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SupportTicketType> = object : Parcelable.Creator<SupportTicketType> {
            override fun createFromParcel(source: Parcel): SupportTicketType = SupportTicketType(source)
            override fun newArray(size: Int): Array<SupportTicketType?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads name, then type, in the order writeToParcel writes them, so swapping either side would
     * mix up the two values.
     */
    constructor(source: Parcel) : this(
            name = source.readString(),
            type = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
    }
}
