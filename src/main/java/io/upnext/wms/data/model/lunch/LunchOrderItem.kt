/*
 * Describes one item in a lunch order, with a unit price, a tax price and a mutable count, and
 * parcels itself so that CreateLunchOrder can embed it. writeToParcel and createFromParcel must
 * keep the same field order.
 */
package io.upnext.wms.data.model.lunch

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@Deprecated("")
data class LunchOrderItem(
    val id: Long?,
    var count: Int,
    val name: String?,
    val price: BigDecimal,
    val taxPrice: BigDecimal
) : Parcelable {
    /**
     * Recomputed on each read as price times count, so price 4.50 and count 3 give 13.50; taxPrice
     * takes no part.
     */
    val totalPrice: BigDecimal
        get() = price.multiply(count.toBigDecimal())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present id, 0 a null one
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else parcel.writeInt(0)

        // count is a var, so the value parceled here is whatever it holds at write time.
        parcel.writeInt(count)
        parcel.writeString(name)
        parcel.writeSerializable(price)
        parcel.writeSerializable(taxPrice)
    }

    companion object CREATOR : Parcelable.Creator<LunchOrderItem> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and casts price and taxPrice to
         * non-null BigDecimal.
         */
        override fun createFromParcel(parcel: Parcel): LunchOrderItem {
            return LunchOrderItem(
                id = if (parcel.readInt() != 0) parcel.readLong() else null,
                count = parcel.readInt(),
                name = parcel.readString(),
                price = parcel.readSerializable() as BigDecimal,
                taxPrice = parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<LunchOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
