package io.upnext.wms.data.model.market

import android.os.Parcel
import android.os.Parcelable

/**
 * Group of toppings of a product. A null minToChoose counts as 0, a null maxToChoose as no upper
 * limit.
 */
data class ToppingGroup(
    val id: Int,
    val name: String,
    val minToChoose: Int?,
    val maxToChoose: Int?,
    val isRequired: Boolean,
    val toppings: List<Topping>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel; each nullable Int is preceded by a presence flag
     * and the toppings by their count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        writeNullableInt(parcel, minToChoose)
        writeNullableInt(parcel, maxToChoose)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(toppings.size)
        toppings.forEach { it.writeToParcel(parcel, 0) }
    }

    /**
     * Writes a presence flag and then the value. For example, null gives the single int 0, and 5
     * gives the ints 1 and 5. createFromParcel reads the same shape.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ToppingGroup> {
        /**
         * The count read first sizes the list, and each Topping reads its own fields in turn, so a
         * group of 3 toppings consumes 3 consecutive Topping records.
         */
        override fun createFromParcel(parcel: Parcel): ToppingGroup = ToppingGroup(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0,
            List(parcel.readInt()) { Topping.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ToppingGroup?> = arrayOfNulls(size)
    }
}
