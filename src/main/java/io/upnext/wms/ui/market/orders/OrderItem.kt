/*
 * Holds one order's display data (market, section, date, totals, status, product lines, notes and
 * waiting time) as an immutable value and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back positionally in that same sequence, so the two must
 * always be changed together. The nullable status and waiting time are each preceded by an int
 * presence flag. The product list is written as a count followed by each OrderProductItem's own
 * parcel data.
 */
package io.upnext.wms.ui.market.orders

import android.os.Parcel
import android.os.Parcelable
import io.upnext.wms.data.model.market.OrderStatus
import java.util.Date

/**
 * Only id and type lack defaults, so every instance must supply them; every other field falls back
 * to zero, an empty string, an empty list or null.
 */
data class OrderItem(
        val id: String,
        val type: Int,
        val orderId: Int = 0,
        val orderNumber: Int = 0,
        val orderMarketName: String = "",
        val orderMarketAddress: String = "",
        val orderMarketPhotoUrl: String? = null,
        val sectionName: String = "",
        val orderDate: Date? = null,
        val itemsQuantity: Int = 0,
        val orderTotalPrice: Double = 0.0,
        val orderTotalPriceWithCurrency: String = "",
        val orderStatus: OrderStatus? = null,
        val productsList: List<OrderProductItem> = emptyList(),
        val orderNotes: String? = null,
        val waitingTime: Int? = null,
        val orderShopCategory: String? = null
) : Parcelable {

        /**
         * The order of these writes is the parcel layout: inserting or moving one field shifts
         * every later read in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeInt(type)
                parcel.writeInt(orderId)
                parcel.writeInt(orderNumber)
                parcel.writeString(orderMarketName)
                parcel.writeString(orderMarketAddress)
                parcel.writeString(orderMarketPhotoUrl)
                parcel.writeString(sectionName)
                // The Date goes through Java serialization, and a null date comes back as null
                // from readSerializable.
                parcel.writeSerializable(orderDate)
                parcel.writeInt(itemsQuantity)
                parcel.writeDouble(orderTotalPrice)
                parcel.writeString(orderTotalPriceWithCurrency)
                // Writes flag 1 and then the enum constant's name, or flag 0 alone when there is
                // no status; the reader passes that name to OrderStatus.valueOf, so it must match
                // a constant there.
                orderStatus?.let {
                        parcel.writeInt(1)
                        parcel.writeString(it.name)
                } ?: parcel.writeInt(0)
                // The count comes first so the reader knows how many item blocks follow; for
                // example, two products write 2 and then two blocks of seven values each.
                parcel.writeInt(productsList.size)
                productsList.forEach { it.writeToParcel(parcel, 0) }
                parcel.writeString(orderNotes)
                // Uses the same flag scheme as the status, so a waiting time of 0 is written as 1
                // followed by 0 and is read back as 0, not null.
                waitingTime?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                } ?: parcel.writeInt(0)
                parcel.writeString(orderShopCategory)
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion is named CREATOR so that the Parcelable framework can find it as the
         * class's static creator.
         */
        companion object CREATOR : Parcelable.Creator<OrderItem> {
                override fun createFromParcel(parcel: Parcel): OrderItem {
                        return OrderItem(
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as Date?,
                                parcel.readInt(),
                                parcel.readDouble(),
                                parcel.readString(),
                                if (parcel.readInt() != 0)
                                        OrderStatus.valueOf(parcel.readString())
                                else null,
                                // Products are written as a count followed by each item's own parcel data
                                ArrayList<OrderProductItem>().apply {
                                        // Each item reads from the same parcel, which advances the
                                        // shared read position past that item's seven values
                                        // before the notes field is read.
                                        repeat(parcel.readInt()) { add(OrderProductItem.createFromParcel(parcel)) }
                                },
                                parcel.readString(),
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<OrderItem?> {
                        return arrayOfNulls(size)
                }
        }
}
