/*
 * Passes a lunch order's items and tax rate between Android components as a Parcelable.
 * writeToParcel writes a presence flag, the item count, each item through its own writeToParcel,
 * and then the tax rate; createFromParcel must read them back in exactly that order.
 */
package io.upnext.wms.data.model.lunch

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@Deprecated("")
data class CreateLunchOrder(
    val orderItems: List<LunchOrderItem>?,
    val taxRate: BigDecimal?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present list, 0 a null one
        orderItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(taxRate)
    }

    companion object CREATOR : Parcelable.Creator<CreateLunchOrder> {
        override fun createFromParcel(parcel: Parcel): CreateLunchOrder {
            val orderItems = if (parcel.readInt() != 0) {
                val len = parcel.readInt()
                ArrayList<LunchOrderItem>(len).apply {
                    // Loops len times and ignores the index, so a present but empty list comes
                    // back as an empty list, not null.
                    for (index in len downTo 1) {
                        add(LunchOrderItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
            // A null tax rate round-trips as null.
            val taxRate = parcel.readSerializable() as BigDecimal?
            return CreateLunchOrder(orderItems, taxRate)
        }

        override fun newArray(size: Int): Array<CreateLunchOrder?> {
            return arrayOfNulls(size)
        }
    }
}
