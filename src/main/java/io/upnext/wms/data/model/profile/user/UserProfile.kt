/*
 * A Gson-mapped user profile with role checks derived from the role string and a hand-written
 * Parcelable format. writeToParcel emits fields in a fixed order, putting a 1/0 presence int
 * before each nullable boxed or object field. CREATOR reads the parcel back in that same order.
 * Nested values (social links, photo, interests, company) are written by their own writeToParcel
 * and read by their own CREATOR, so a field added here must sit at the same position on both
 * sides.
 */
package io.upnext.wms.data.model.profile.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.profile.ProfilePhotoSet
import io.upnext.wms.util.StringUtil

import java.util.ArrayList

/**
 * CREATOR and UserProfileBuilder.sanitizeUrls pass arguments to this constructor by position, so
 * reordering parameters of the same type, such as the String? fields, would still compile but
 * would swap values.
 */
data class UserProfile(
        @SerializedName("id")
        val id: Long,
        @SerializedName("email")
        val email: String?,
        @SerializedName("bio")
        val bio: String?,
        @SerializedName("position")
        val position: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("name")
        val name: String?,

        @SerializedName("interest_ids")
        val interestIds: IntArray?,

        @SerializedName("company_id")
        val companyId: Long?,
        @SerializedName("company_name")
        val companyName: String?,
        @SerializedName("social_links")
        val socialLinks: SocialLinksSet?,
        @SerializedName("role")
        val role: String?,
        @SerializedName("tos_accepted")
        var tosAccepted: Boolean?,
        @SerializedName("can_edit_visibility")
        val canEditVisibility: Boolean?,
        @SerializedName("photo")
        val photo: ProfilePhotoSet,
        @SerializedName("was_last_seen_at")
        var wasLastSeenAt: String?,

        @SerializedName("interests")
        var interests: List<Interest>?,

        @SerializedName("visibility")
        var visibility: String?,

        @SerializedName("company")
        var company: UserCompany?,

        @SerializedName("ui_language")
        var uiLanguage: String?) : Parcelable {

    /**
     * Joins firstName and lastName with one space, so "X" and "Y" give "X Y"; the separate name
     * field is not used.
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Compares role to the enum constant's name ignoring case, so "user_plus" and "USER_PLUS" both
     * match; the other three role checks work the same way.
     */
    val isUserPlus: Boolean
        get() = role != null && role.equals(UserRole.USER_PLUS.name, true);

    val isAdmin: Boolean
        get() = role != null && role.equals(UserRole.ADMIN.name, true);

    val isMerchant: Boolean
        get() = role != null && role.equals(UserRole.MERCHANT.name, true);

    val isStaff: Boolean
        get() = role != null && role.equals(UserRole.STAFF.name, true);

    /**
     * Returns true only when the interests list is present and non-empty; interestIds is not
     * consulted.
     */
    fun hasAnyInterests(): Boolean {
        return interests != null && interests!!.isNotEmpty()
    }

    fun hasBio(): Boolean {
        return !StringUtil.isEmpty(bio)
    }

    fun hasEmail(): Boolean {
        return !StringUtil.isEmpty(email)
    }

    // region Parcelable

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must mirror this write order exactly, since the parcel carries no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(email)
        dest.writeString(bio)
        dest.writeString(position)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(name)
        // Parcel.writeIntArray records a null array as length -1, and createIntArray turns that
        // back into null, so no separate flag is needed here.
        dest.writeIntArray(interestIds)

        // A companyId of 42 writes 1 then 42, while null writes a single 0, so the reader must
        // check the flag before it takes a long.
        if (companyId != null) {
            dest.writeInt(1)
            dest.writeLong(companyId)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(companyName)

        if (socialLinks != null) {
            dest.writeInt(1)
            socialLinks.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(role)

        // A false value writes 1 then 0, while null writes a single 0, so the first int alone
        // tells null apart from false.
        if (tosAccepted != null) {
            dest.writeInt(1)
            dest.writeInt(if (tosAccepted!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (canEditVisibility != null) {
            dest.writeInt(1)
            dest.writeInt(if (canEditVisibility) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // photo is non-null and has no flag, so CREATOR reads it unconditionally at this position.
        photo.writeToParcel(dest, 0)

        dest.writeString(wasLastSeenAt)

        // Writes the flag, then the count, then each Interest in list order; for example, two
        // interests give 1, 2, first, second. An empty list writes 1, 0 and comes back empty
        // rather than null.
        if (interests != null) {
            dest.writeInt(1)
            dest.writeInt(interests!!.size)
            for (interest in interests!!) {
                interest.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(visibility)

        // UserCompany writes only its location id after this flag.
        if (company != null)  {
            dest.writeInt(1)
            company!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(uiLanguage)
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(source: Parcel): UserProfile {
            val id = source.readLong()
            val email = source.readString()
            val bio = source.readString()
            val position = source.readString()
            val firstName = source.readString()
            val lastName = source.readString()
            val name = source.readString()
            val interestIds = source.createIntArray()

            val companyId: Long?
            companyId = if (source.readInt() == 0) {
                null
            } else {
                source.readLong()
            }

            val companyName = source.readString()
            val socialLinks: SocialLinksSet?
            if (source.readInt() == 0) {
                socialLinks = null
            } else {
                socialLinks = SocialLinksSet.CREATOR.createFromParcel(source)
            }

            val role = source.readString()

            var tosAccepted: Boolean?
            tosAccepted = if (source.readInt() == 0) {
                null
            } else {
                // Any non-zero value reads as true; the write side emits 1 for true.
                source.readInt() != 0
            }

            var canEditVisibility: Boolean?
            canEditVisibility = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }

            val photo = ProfilePhotoSet.CREATOR.createFromParcel(source)

            val wasLastSeenAt = source.readString()

            // Stays null when the flag is 0, so a missing list survives the round trip as null,
            // distinct from an empty list.
            var interests: ArrayList<Interest>? = null
            if (source.readInt() != 0) {
                val arrayLength = source.readInt()
                // Presized to the count that was written just before the elements.
                interests = ArrayList(arrayLength)
                for (i in 0 until arrayLength) {
                    interests!!.add(Interest.CREATOR.createFromParcel(source))
                }
            }

            val visibility = source.readString()

            var company: UserCompany? = null
            if (source.readInt() != 0)  {
                company = UserCompany.CREATOR.createFromParcel(source)
            }

            // The last value written is uiLanguage, so it is read last and passed in the
            // uiLanguage position.
            val language = source.readString()

            return io.upnext.wms.data.model.profile.user.UserProfile(
                    id, email, bio, position, firstName, lastName, name, interestIds, companyId,
                    companyName, socialLinks, role, tosAccepted, canEditVisibility, photo, wasLastSeenAt, interests,
                    visibility, company, language)
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

    // endregion Parcelable
}
