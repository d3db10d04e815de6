package io.upnext.wms.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Field of work (skill) a user or company can pick. iconName names a drawable as
 * "ic_<iconName>"; it may be missing.
 */
data class Interest(
    val id: Int,
    val name: String,
    val iconName: String?
) : Parcelable {

    /**
     * The parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: id, name, then icon name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(iconName)
    }

    companion object CREATOR : Parcelable.Creator<Interest> {
        /**
         * name is always written non-null, so the !! holds for parcels made by writeToParcel.
         * iconName stays nullable.
         */
        override fun createFromParcel(source: Parcel): Interest = Interest(
            source.readInt(),
            source.readString()!!,
            source.readString()
        )

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<Interest?> = arrayOfNulls(size)
    }
}
