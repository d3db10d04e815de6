package io.upnext.wms.data.model.card

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment card offered for a lunch order (deprecated lunch API); id and type are sent with the
 * order, number and brand are shown to the user.
 */
data class Card(
    val id: String,
    val type: String,
    val number: String,
    val brand: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: id, type, number, brand.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(number)
        dest.writeString(brand)
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        /**
         * Every field is non-null when written, so each !! holds for parcels made by
         * writeToParcel. A parcel missing a string throws.
         */
        override fun createFromParcel(source: Parcel): Card = Card(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }
}
