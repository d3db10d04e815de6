/*
 * Carries a shop order summary, including its product lines, across Android Parcels. writeToParcel
 * writes the fields in a fixed sequence, and CREATOR reads them back in that same sequence.
 * Adding, removing or reordering a field must therefore change both sides together, or every later
 * value is misread. Product lines are written and rebuilt by MarketNewOrderProductItem's own
 * writeToParcel and CREATOR.
 */
package io.upnext.wms.ui.market.createorder

import android.os.Parcel
import android.os.Parcelable

data class MarketNewOrderItem(val shopId: Int,
                              val orderMarketName: String = "",
                              val orderMarketAddress: String = "",
                              val waitingTime: Int? = null,
                              val isRestaurant: Boolean = false,
                              val totalOrderPrice: Double = 0.0,
                              val totalOrderQuantity: Int = 0,
                              val currencyCode: String?,
                              val productsList: List<MarketNewOrderProductItem> = emptyList()): Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shopId)
        parcel.writeString(orderMarketName)
        parcel.writeString(orderMarketAddress)
        // A nullable Int is written as a presence flag followed by the value: 15 becomes 1 then
        // 15, while null becomes a lone 0.
        if (waitingTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(waitingTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isRestaurant) 1 else 0)
        parcel.writeDouble(totalOrderPrice)
        parcel.writeInt(totalOrderQuantity)
        parcel.writeString(currencyCode)
        // The count comes before the products so the reader knows how many to rebuild; two
        // products give 2, followed by each product's fields in turn.
        parcel.writeInt(productsList.size)
        productsList.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketNewOrderItem> {
            override fun createFromParcel(source: Parcel): MarketNewOrderItem {
                val shopId = source.readInt()
                val orderMarketName = source.readString()
                val orderMarketAddress = source.readString()
                // The flag is read first, and only a nonzero flag triggers a second read, which
                // mirrors the write side.
                val waitingTime = if (source.readInt() != 0) source.readInt() else null
                val isRestaurant = source.readInt() != 0
                val totalOrderPrice = source.readDouble()
                val totalOrderQuantity = source.readInt()
                val currencyCode = source.readString()
                val productsListSize = source.readInt()
                val productsList = mutableListOf<MarketNewOrderProductItem>()
                for(i in 0 until productsListSize) {
                    productsList.add(MarketNewOrderProductItem.CREATOR.createFromParcel(source))
                }
                return MarketNewOrderItem(shopId, orderMarketName, orderMarketAddress, waitingTime, isRestaurant, totalOrderPrice, totalOrderQuantity, currencyCode, productsList)
            }

            override fun newArray(size: Int): Array<MarketNewOrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
