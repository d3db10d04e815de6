/*
 * Groups up to four nullable SocialLink entries, read by Gson from the facebook, twitter, linkedin
 * and instagram keys and parcelled as one object. Each link is written as an int marker (1
 * present, 0 absent), followed by that link's own parcel data when present. The reading
 * constructor consumes them in the same order. Each SocialLink writes its own id marker, id and
 * url, so the nested reads stay aligned only if both classes keep their field order.
 */
package io.upnext.wms.data.model.profile.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialLinksSet(
    @SerializedName("facebook") val facebookLink: SocialLink?,
    @SerializedName("twitter") val twitterLink: SocialLink?,
    @SerializedName("linkedin") val linkedinLink: SocialLink?,
    @SerializedName("instagram") val instagramLink: SocialLink?
) : Parcelable {
    /**
     * Reads in writeToParcel's order: facebook, twitter, linkedin, instagram. For example, with
     * only twitter set the parcel holds 0, 1, the twitter data, 0, 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { SocialLink.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { SocialLink.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { SocialLink.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { SocialLink.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (facebookLink != null) {
            parcel.writeInt(1)
            // Writes the nested link inline rather than through writeParcelable, so reading calls
            // SocialLink.CREATOR.createFromParcel directly.
            facebookLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (twitterLink != null) {
            parcel.writeInt(1)
            twitterLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (linkedinLink != null) {
            parcel.writeInt(1)
            linkedinLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (instagramLink != null) {
            parcel.writeInt(1)
            instagramLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialLinksSet> {
        override fun createFromParcel(parcel: Parcel): SocialLinksSet {
            return SocialLinksSet(parcel)
        }

        override fun newArray(size: Int): Array<SocialLinksSet?> {
            return arrayOfNulls(size)
        }
    }
}
