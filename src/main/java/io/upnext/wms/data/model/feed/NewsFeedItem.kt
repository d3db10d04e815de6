/*
 * Holds one feed entry (news, event, or a loading or "more" placeholder) and passes it between
 * Android components as a Parcelable. Fields are written in constructor order and CREATOR reads
 * them back in that same order, while init derives the integer type from categoryType.
 */
package io.upnext.wms.data.model.feed

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class NewsFeedItem(
    val id: Long,
    val photoUrl: String? = null,
    val title: String?,
    val author: String? = null,
    val categoryId: Int = 0,
    val categoryType: FeedCategoryType = FeedCategoryType.NEWS,
    val categoryName: String = "",
    val publishDate: Date? = null,
    val eventStartDate: Date? = null,
    val eventEndDate: Date? = null,
    val companyName: String? = null,
    val eventAddress: String? = null
) : Parcelable {
    /**
     * Integer form of categoryType, set in init; because it lives in the body, it is left out of
     * equals, hashCode, copy and the parcel, and it is recomputed after unparceling.
     */
    var type = -1

    companion object {
        const val NEWS = 0
        const val EVENT = 1
        const val LOADING = 2
        const val MORE = 3

        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedItem> = object : Parcelable.Creator<NewsFeedItem> {
            override fun createFromParcel(parcel: Parcel): NewsFeedItem {
                // Reads must follow writeToParcel's order exactly; the category is restored by
                // enum name, so an unknown name makes valueOf throw.
                return NewsFeedItem(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    FeedCategoryType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NewsFeedItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        // Each category maps to its constant, for example EVENT gives 1; the when is exhaustive,
        // so a new enum value needs a branch here.
        type = when (categoryType) {
            FeedCategoryType.NEWS -> NEWS
            FeedCategoryType.EVENT -> EVENT
            FeedCategoryType.LOADING -> LOADING
            FeedCategoryType.MORE -> MORE
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(photoUrl)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryType.name)
        parcel.writeString(categoryName)
        parcel.writeSerializable(publishDate)
        parcel.writeSerializable(eventStartDate)
        parcel.writeSerializable(eventEndDate)
        parcel.writeString(companyName)
        parcel.writeString(eventAddress)
    }

    override fun describeContents(): Int {
        return 0
    }
}
