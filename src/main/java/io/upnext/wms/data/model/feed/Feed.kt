/*
 * Carries one feed entry, with optional event timing, location, ticket and RSVP data, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed order, and CREATOR.createFromParcel reads them back in that same order to
 * rebuild a Feed. Nullable enum, list, nested-object and Boolean fields are preceded by an int
 * flag saying whether a value follows. Nested FeedContent and JoinEventRequest objects are written
 * and read inline by their own parcel code. Any field added, removed or reordered must be changed
 * identically in both methods.
 */
package io.upnext.wms.data.model.feed

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Feed(val id: Long,
                val author: String?,
                val image: String?,
                val title: String?,
                val date: Date?,
                val feedType: FeedType?,
                val link: String?,
                val contentList: List<FeedContent>?,
                val startTime: Date?,
                val endTime: Date?,
                val locationName: String?,
                val locationAddress: String?,
                val locationPostcode: String?,
                val locationTown: String?,
                val ticket: String?,
                val joinEventRequest: JoinEventRequest?,
                val featuredContent: String?,
                var isCurrentUserAttends: Boolean = false,
                val isRsvp: Boolean?,
                val rsvpDate: Date?) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(author)
        dest.writeString(image)
        dest.writeString(title)
        // Dates go through writeSerializable, which can also carry null, so these fields need no
        // presence flag.
        dest.writeSerializable(date)
        // The enum is stored by its name: flag 1 then the name, or only flag 0 for null.
        // createFromParcel maps the name back with valueOf, so renaming a FeedType constant breaks
        // reading parcels written under the old name.
        if (feedType != null) {
            dest.writeInt(1)
            dest.writeString(feedType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(link)
        if (contentList != null) {
            dest.writeInt(1)
            // The size is written before the items so the reader knows how many FeedContent
            // records follow. For a list of 3, this writes 1, then 3, then three records.
            dest.writeInt(contentList.size)
            contentList.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeString(locationName)
        dest.writeString(locationAddress)
        dest.writeString(locationPostcode)
        dest.writeString(locationTown)
        dest.writeString(ticket)
        if (joinEventRequest != null) {
            dest.writeInt(1)
            joinEventRequest.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(featuredContent)
        // This non-null Boolean is written as 1 or 0 with no presence flag.
        dest.writeInt(if (isCurrentUserAttends) 1 else 0)

        // The three states take one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isRsvp != null) {
            dest.writeInt(1)
            dest.writeInt(if (isRsvp) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(rsvpDate)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * recreate a Feed from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Feed> = object : Parcelable.Creator<Feed> {

            override fun createFromParcel(source: Parcel): Feed {
                val id = source.readLong()
                val author = source.readString()
                val image = source.readString()
                val title = source.readString()
                val date = source.readSerializable() as Date?
                val feedType = if (source.readInt() != 0) FeedType.valueOf(source.readString()) else null
                val link = source.readString()
                val contentList: MutableList<FeedContent>?
                if (source.readInt() != 0) {
                    // Counts down from the size read above, and each pass consumes one FeedContent
                    // record from the parcel.
                    var listSize: Int = source.readInt()
                    contentList = mutableListOf()
                    while (listSize != 0) {
                        contentList.add(FeedContent.CREATOR.createFromParcel(source))
                        listSize--
                    }
                } else {
                    contentList = null
                }
                val startTime = source.readSerializable() as Date?
                val endTime = source.readSerializable() as Date?
                val locationName = source.readString()
                val locationAddress = source.readString()
                val locationPostcode = source.readString()
                val locationTown = source.readString()
                val ticket = source.readString()
                val joinEventRequest: JoinEventRequest?
                if (source.readInt() != 0) {
                    joinEventRequest = JoinEventRequest.CREATOR.createFromParcel(source)
                } else {
                    joinEventRequest = null
                }
                val featuredContent = source.readString()
                // Read positionally after featuredContent, matching the write order. Any non-zero
                // int counts as true.
                val isCurrentUserAttends = source.readInt() != 0
                var isRsvp: Boolean? = null
                if (source.readInt() != 0) {
                    isRsvp = (source.readInt() != 0)
                }
                val rsvpDate = source.readSerializable() as Date?
                return Feed(id, author, image, title, date, feedType, link, contentList, startTime, endTime, locationName, locationAddress, locationPostcode, locationTown, ticket, joinEventRequest, featuredContent, isCurrentUserAttends, isRsvp, rsvpDate)
            }

            // Returns an array of nulls for the framework to fill when unparcelling arrays of
            // Feed.
            override fun newArray(size: Int): Array<Feed?> {
                return arrayOfNulls(size)
            }

        }
    }
}
