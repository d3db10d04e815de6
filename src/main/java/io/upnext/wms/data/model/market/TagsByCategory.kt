package io.upnext.wms.data.model.market

import android.os.Parcel
import android.os.Parcelable

/**
 * Tag names of a product or topping grouped by category; only the allergy group is read, and it
 * may be missing.
 */
data class TagsByCategory(
    val allergy: List<String>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList pairs with createStringArrayList, so a null allergy list is written as
        // null and read back as null.
        parcel.writeStringList(allergy)
    }

    companion object CREATOR : Parcelable.Creator<TagsByCategory> {
        override fun createFromParcel(parcel: Parcel): TagsByCategory =
            TagsByCategory(parcel.createStringArrayList())

        override fun newArray(size: Int): Array<TagsByCategory?> = arrayOfNulls(size)
    }
}
