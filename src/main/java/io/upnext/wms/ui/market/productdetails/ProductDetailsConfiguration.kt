/*
 * Carries one configured product through an Android Parcel: its optional configuration id,
 * quantity, topping price total, topping groups and the underlying ProductItem. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order. Nested groups and the product
 * item are written inline into the same parcel, so any change to their layout also changes where
 * this reader finds the next field.
 */
package io.upnext.wms.ui.market.productdetails

import android.os.Parcel
import android.os.Parcelable

import io.upnext.wms.ui.market.products.ProductItem

data class ProductDetailsConfiguration(
    val configurationId: String?,
    val productId: Int,
    val quantity: Int,
    val totalToppingsPrice: Double,
    val toppingGroups: List<ProductDetailsConfigurationToppingGroup>,
    val productItem: ProductItem
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are marshalled.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configurationId)
        parcel.writeInt(productId)
        parcel.writeInt(quantity)
        parcel.writeDouble(totalToppingsPrice)
        // A count prefix tells the reader how many group records follow. For example, two groups
        // are written as the int 2 and then two inline group records.
        parcel.writeInt(toppingGroups.size)
        toppingGroups.forEach { it.writeToParcel(parcel, 0) }
        productItem.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsConfiguration> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsConfiguration {
            // readString can return null, which matches the nullable configurationId written
            // above.
            val configurationId = parcel.readString()
            val productId = parcel.readInt()
            val quantity = parcel.readInt()
            val totalToppingsPrice = parcel.readDouble()
            val toppingGroupsSize = parcel.readInt()
            // The capacity is preset to the stored count, and a count of 0 gives an empty list.
            val toppingGroups = ArrayList<ProductDetailsConfigurationToppingGroup>(toppingGroupsSize)
            repeat(toppingGroupsSize) {
                toppingGroups.add(ProductDetailsConfigurationToppingGroup.createFromParcel(parcel))
            }
            // The ProductItem is read last because writeToParcel writes it after every group.
            val productItem = ProductItem.CREATOR.createFromParcel(parcel) as ProductItem
            return ProductDetailsConfiguration(configurationId, productId, quantity, totalToppingsPrice, toppingGroups, productItem)
        }

        override fun newArray(size: Int): Array<ProductDetailsConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
