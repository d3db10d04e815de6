/*
 * A selectable home category that can be written to a Parcel and restored from one.
 */
package io.upnext.wms.ui.home

import android.os.Parcel
import android.os.Parcelable

class HomeListCategoryItem(val categoryId: Int, val categoryName: String, var isSelected: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as int, string, int, with the flag stored as 1 or 0. The private
     * constructor must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeListCategoryItem> = object : Parcelable.Creator<HomeListCategoryItem> {
            override fun createFromParcel(parcel: Parcel): HomeListCategoryItem {
                return HomeListCategoryItem(parcel)
            }

            override fun newArray(size: Int): Array<HomeListCategoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
            categoryId = parcel.readInt(),
            categoryName = parcel.readString(),
            isSelected = parcel.readInt() != 0
    )
}
