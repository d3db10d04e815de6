/*
 * Holds one topping group (its id, a price total and its toppings) in parcel form. It is written
 * inline inside ProductDetailsConfiguration's parcel. Its reader must consume exactly what its
 * writer produced, or the parent's following fields are read from the wrong position.
 */
package io.upnext.wms.ui.market.productdetails

import android.os.Parcel
import android.os.Parcelable

import io.upnext.wms.data.model.market.Topping

data class ProductDetailsConfigurationToppingGroup(
    val groupId: Int,
    val totalToppingsPrice: Double,
    val toppings: List<Topping>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupId)
        parcel.writeDouble(totalToppingsPrice)
        // The toppings count is written before the toppings so createFromParcel knows how many
        // records to read. An empty list writes only 0.
        parcel.writeInt(toppings.size)
        toppings.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsConfigurationToppingGroup> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsConfigurationToppingGroup {
            val groupId = parcel.readInt()
            val totalToppingsPrice = parcel.readDouble()
            val toppingsCount = parcel.readInt()
            val toppings = ArrayList<Topping>(toppingsCount)
            repeat(toppingsCount) {
                // Each topping is read in the same order writeToParcel wrote it.
                toppings.add(Topping.CREATOR.createFromParcel(parcel) as Topping)
            }
            return ProductDetailsConfigurationToppingGroup(groupId, totalToppingsPrice, toppings)
        }

        override fun newArray(size: Int): Array<ProductDetailsConfigurationToppingGroup?> {
            return arrayOfNulls(size)
        }
    }
}
