/*
 * Holds a company's profile as Gson parses it from JSON keys such as "www" and "interest_ids", and
 * carries it between Android components as a Parcelable. The has* predicates let callers decide
 * which sections have content, treating null, empty and blank values as absent. A Parcel is a flat
 * stream with no field names, so writeToParcel and Creator.createFromParcel must handle fields in
 * exactly the same order. Nested photo sets, user profiles, interests and featured works are
 * written and read by those types' own writeToParcel and CREATOR.
 */
package io.upnext.wms.data.model.profile.company

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.company.FeaturedWork
import io.upnext.wms.data.model.profile.ProfilePhotoSet
import io.upnext.wms.data.model.profile.user.UserProfile

@SuppressWarnings("ParcelCreator")
class CompanyProfile(
    @SerializedName("id") var id: Long?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("www") var website: String?,
    @SerializedName("facebook") var facebook: String?,
    @SerializedName("twitter") var twitter: String?,
    @SerializedName("linkedin") var linkedin: String?,
    @SerializedName("instagram") var instagram: String?,
    @SerializedName("interest_ids") var interestIds: IntArray?,
    @SerializedName("logo") var logo: ProfilePhotoSet?,
    var employees: List<UserProfile>?,
    var interests: List<Interest>?,
    var featuredWorks: List<FeaturedWork>?
) : Parcelable {

    fun getLogoSet() = logo

    /**
     * Null and an empty list both give false, because null == true is false.
     */
    fun hasAnyInterests() = interests?.isNotEmpty() == true

    fun hasDescription() = description.isNullOrBlank().not()

    /**
     * Blank means empty or whitespace only, so email "  " with a null website yields false.
     */
    fun hasContactData() = email.isNullOrBlank().not() || website.isNullOrBlank().not()

    fun hasNetworkingChannels() = facebook.isNullOrBlank().not() ||
            twitter.isNullOrBlank().not() ||
            linkedin.isNullOrBlank().not() ||
            instagram.isNullOrBlank().not()

    fun hasFeaturedWorks() = featuredWorks?.isNotEmpty() == true

    fun hasEmployees() = employees?.isNotEmpty() == true

    override fun describeContents() = 0

    /**
     * Each nullable non-string value is preceded by a flag int, 1 for present and 0 for null,
     * which createFromParcel reads first to decide whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else
            parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(email)
        parcel.writeString(website)
        parcel.writeString(facebook)
        parcel.writeString(twitter)
        parcel.writeString(linkedin)
        parcel.writeString(instagram)
        // writeIntArray stores its own length and handles null itself, so no separate flag is
        // written here.
        parcel.writeIntArray(interestIds)
        if (logo != null) {
            parcel.writeInt(1)
            logo!!.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
        // Each list is written as a flag, then its size, then every element. For example, two
        // employees write 1, 2, then two UserProfile records. An empty list writes 1 and 0 and
        // reads back as an empty list rather than null.
        if (employees != null) {
            parcel.writeInt(1)
            parcel.writeInt(employees!!.size)
            employees?.forEach { it.writeToParcel(parcel, 0) }
        } else
            parcel.writeInt(0)
        if (interests != null) {
            parcel.writeInt(1)
            parcel.writeInt(interests!!.size)
            interests?.forEach { it.writeToParcel(parcel, 0) }
        } else
            parcel.writeInt(0)
        if (featuredWorks != null) {
            parcel.writeInt(1)
            parcel.writeInt(featuredWorks!!.size)
            featuredWorks?.forEach { it.writeToParcel(parcel, 0) }
        } else
            parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<CompanyProfile> {
        /**
         * Reads values in the same order as writeToParcel. Reordering either side shifts every
         * later read onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel): CompanyProfile {
            val id = if (parcel.readInt() != 0)
                parcel.readLong()
            else
                null
            val name = parcel.readString()
            val description = parcel.readString()
            val email = parcel.readString()
            val website = parcel.readString()
            val facebook = parcel.readString()
            val twitter = parcel.readString()
            val linkedin = parcel.readString()
            val instagram = parcel.readString()
            val interestIds = parcel.createIntArray()
            val logoSet = if (parcel.readInt() != 0)
                ProfilePhotoSet.CREATOR.createFromParcel(parcel)
            else
                null
            // The loop uses the stored size to know how many nested records to consume, and each
            // CREATOR call advances the parcel past its own element.
            val employees = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val employees = ArrayList<UserProfile>(size)
                for (i in 0 until size)
                    employees.add(UserProfile.CREATOR.createFromParcel(parcel))
                employees
            } else {
                null
            }
            val interests = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val interests = ArrayList<Interest>(size)
                for (i in 0 until size)
                    interests.add(Interest.CREATOR.createFromParcel(parcel))
                interests
            } else {
                null
            }
            val featuredWorks = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val featuredWorks = ArrayList<FeaturedWork>(size)
                for (i in 0 until size)
                    featuredWorks.add(FeaturedWork.CREATOR.createFromParcel(parcel))
                featuredWorks
            } else {
                null
            }

            return CompanyProfile(
                id, name, description, email, website, facebook, twitter, linkedin, instagram,
                interestIds, logoSet, employees, interests, featuredWorks
            )
        }

        /**
         * The Parcelable framework uses this to build typed arrays, and every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<CompanyProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyProfile> = Creator()
    }
}
