package io.upnext.wms.data.model.market

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra that can be added to a product; grossPrice is per topping, tags may be missing.
 */
data class Topping(
    val id: Int,
    val name: String,
    val grossPrice: Double,
    val tagsByCategory: TagsByCategory?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel; the tags are preceded by a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(grossPrice)
        if (tagsByCategory != null) {
            parcel.writeInt(1)
            tagsByCategory.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Topping> {
        /**
         * Reads in exactly the order writeToParcel wrote. The presence flag must be read before
         * the tags, or a missing tag set would shift every later read of this topping and those
         * after it.
         */
        override fun createFromParcel(parcel: Parcel): Topping = Topping(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            if (parcel.readInt() != 0) TagsByCategory.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Topping?> = arrayOfNulls(size)
    }
}
