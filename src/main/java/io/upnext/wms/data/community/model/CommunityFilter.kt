/*
 * Holds the community list's search text, sort order, chosen interests, disciplines, user type and
 * the interests offered for selection, and carries them between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, putting each list's length before
 * its elements, and CREATOR reads them back in exactly that order. A field added to one side must
 * go in at the same position on the other side, or every later read is shifted.
 */
package io.upnext.wms.data.community.model

import android.os.Parcel
import android.os.Parcelable
import io.upnext.wms.data.model.Interest

class CommunityFilter(
    var searchQuery: String,
    var sortType: SortType,
    var interests: List<Interest>,
    var disciplines: List<Int>,
    var userType: UserType,
    var availableInterests: List<Interest>
) : Parcelable {

    /**
     * Counts active filter choices as the number of selected interests plus one when the user type
     * is MEMBER or STAFF. IGNORE and ALL add nothing, so two interests with STAFF give 3.
     */
    fun size() = interests.size + if (userType == UserType.MEMBER || userType == UserType.STAFF) 1 else 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(searchQuery)
            // Enums are written by name and restored with valueOf, which throws for a name missing
            // from the enum.
            writeString(sortType.name)
            // The length goes first so the reader can rebuild the list with List(size) before
            // reading the elements.
            writeInt(interests.size)
            interests.forEach { it.writeToParcel(this, 0) }
            writeInt(disciplines.size)
            disciplines.forEach { writeInt(it) }
            writeString(userType.name)
            writeInt(availableInterests.size)
            availableInterests.forEach { it.writeToParcel(this, 0) }
        }
    }

    companion object {

        /**
         * Starts with an empty query, A_Z sorting and no interests, disciplines or available
         * interests. Only the user type is chosen by the caller.
         */
        fun defaultFilter(userType: UserType): CommunityFilter {
            val sortType = SortType.A_Z
            val interests: List<Interest> = emptyList()
            val disciplines: List<Int> = emptyList()
            val availableInterests: List<Interest> = emptyList()
            return CommunityFilter("", sortType, interests, disciplines, userType, availableInterests)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunityFilter> {
            override fun createFromParcel(input: Parcel): CommunityFilter {
                val searchQuery = input.readString()
                val sortType = SortType.valueOf(input.readString())
                val interests = List(input.readInt()) { Interest.CREATOR.createFromParcel(input) }
                val disciplines = List(input.readInt()) { input.readInt() }
                val userType = UserType.valueOf(input.readString())
                val availableInterests = List(input.readInt()) { Interest.CREATOR.createFromParcel(input) }
                return CommunityFilter(searchQuery, sortType, interests, disciplines, userType, availableInterests)
            }

            override fun newArray(size: Int): Array<CommunityFilter?> = arrayOfNulls(size)
        }
    }
}
