/*
 * Holds one product line of an order (name, description, photo, price, quantity and toppings text)
 * and flattens it into a Parcel. OrderItem embeds these records in its own parcel, and
 * writeToParcel and createFromParcel share one fixed field order.
 */
package io.upnext.wms.ui.market.orders

import android.os.Parcel
import android.os.Parcelable

/**
 * productPriceWithCurrency and toppingsText have no defaults, so callers must always pass them.
 */
data class OrderProductItem(
        val productName: String = "",
        val productDescription: String = "",
        val productPhotoUrl: String? = null,
        val productPrice: Double = 0.0,
        val productPriceWithCurrency: String,
        val itemsQuantity: Int = 0,
        val toppingsText: String
) : Parcelable {

    /**
     * Writes seven values with no presence flags; a null productPhotoUrl is stored directly,
     * because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeString(productPhotoUrl)
        parcel.writeDouble(productPrice)
        parcel.writeString(productPriceWithCurrency)
        parcel.writeInt(itemsQuantity)
        parcel.writeString(toppingsText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProductItem> {
        /**
         * OrderItem calls this mid-parcel, so it must read exactly the seven values written above,
         * in the same order.
         */
        override fun createFromParcel(parcel: Parcel): OrderProductItem {
            return OrderProductItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
