/*
 * Carries one row of the home list and flattens it into a Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and encoding, because
 * a Parcel holds no field names. Nested HomeListCategoryItem entries are written inline after a
 * count. Any new field must be added at the same position in both methods.
 */
package io.upnext.wms.ui.home

import android.os.Parcel
import android.os.Parcelable
import io.upnext.wms.data.model.feed.FeedCategoryType
import java.util.Date

data class HomeListItem(
        val itemId: String,
        val type: Int,
        val title: String? = null,
        val date: Long = 0,
        val photoUrl: String? = null,
        val category: String ?=null,
        val categoryType: FeedCategoryType?=null,
        val showCalendar: Boolean = false,
        val dayCalendar: String? = null,
        val monthCalendar: String? = null,
        val eventStartDate: Date? = null,
        val eventEndDate: Date? = null,
        val categories: List<HomeListCategoryItem> = emptyList(),
        val isLoadingItem: Boolean = false,
        val eventAddress: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeLong(date)
        parcel.writeString(photoUrl)
        parcel.writeString(category)
        // A nullable enum is written as a 0/1 presence flag, followed by its constant name only
        // when present. The reader calls valueOf on that name, which throws if it no longer
        // matches a FeedCategoryType constant.
        if(categoryType != null) {
            parcel.writeInt(1)
            parcel.writeString(categoryType.name)
        } else
            parcel.writeInt(0)

        // Booleans are stored as Int 1 or 0, and any non-zero value is read back as true.
        parcel.writeInt(if(showCalendar) 1 else 0)
        parcel.writeString(dayCalendar)
        parcel.writeString(monthCalendar)
        parcel.writeSerializable(eventStartDate)
        parcel.writeSerializable(eventEndDate)
        // The count goes before the items so the reader knows how many nested entries to consume.
        // For example, 2 categories write 2, then each item's fields in turn.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel,0) }
        parcel.writeInt(if(isLoadingItem) 1 else 0)
        parcel.writeString(eventAddress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeListItem> {
        override fun createFromParcel(parcel: Parcel): HomeListItem {
            // itemId is a non-null String when written, so the non-null assertion holds for
            // parcels produced by writeToParcel.
            val itemId = parcel.readString()!!
            val type = parcel.readInt()
            val title = parcel.readString()
            val date = parcel.readLong()
            val photoUrl =  parcel.readString()
            val category = parcel.readString()
            val categoryType = if(parcel.readInt() != 0) FeedCategoryType.valueOf(parcel.readString()!!) else null
            val showCalendar = parcel.readInt() != 0
            val dayCalendar = parcel.readString()
            val monthCalendar = parcel.readString()
            val eventStartDate = parcel.readSerializable() as Date?
            val eventEndDate = parcel.readSerializable() as Date?
            val size = parcel.readInt()
            val categories = ArrayList<HomeListCategoryItem>(size)
            repeat(size) {
                categories.add(HomeListCategoryItem.CREATOR.createFromParcel(parcel) as HomeListCategoryItem)
            }
            val isLoadingItem = parcel.readInt() != 0
            val eventAddress = parcel.readString()
            return HomeListItem(itemId,type,title,date,photoUrl,category, categoryType,showCalendar
            ,dayCalendar,monthCalendar,eventStartDate,eventEndDate,categories,isLoadingItem,eventAddress)
        }

        override fun newArray(size: Int): Array<HomeListItem?> {
            return arrayOfNulls(size)
        }
    }
}
