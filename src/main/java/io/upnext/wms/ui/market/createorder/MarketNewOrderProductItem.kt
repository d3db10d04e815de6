/*
 * Holds one product line of a new order, with its prices, tax rate, quantity and
 * ProductDetailsConfiguration, and flattens it into an Android Parcel. The reads in CREATOR must
 * match writeToParcel field for field, because Parcel values carry no names and a mismatch shifts
 * every later value. MarketNewOrderItem embeds these records by calling writeToParcel and CREATOR
 * directly rather than through Parcel's parcelable helpers.
 */
package io.upnext.wms.ui.market.createorder

import android.os.Parcel
import android.os.Parcelable

import io.upnext.wms.ui.market.productdetails.ProductDetailsConfiguration

/**
 * Gross price, net price and tax rate are stored as given; nothing here computes one from the
 * others.
 */
data class MarketNewOrderProductItem(val productId: Int,
                                     val productName: String = "",
                                     val productDescription: String = "",
                                     val productPhotoUrl: String?,
                                     val productNetPrice: Double,
                                     val productGrossPrice: Double,
                                     val taxRate: Double,
                                     val itemsQuantity: Int = 0,
                                     val currencyCode: String,
                                     val productCategoryName: String,
                                     val productConfiguration: ProductDetailsConfiguration): Parcelable {

    /**
     * Zero means no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        dest.writeString(productName)
        dest.writeString(productDescription)
        // The photo URL is nullable; writeString accepts null, and readString returns it as null.
        dest.writeString(productPhotoUrl)
        dest.writeDouble(productNetPrice)
        dest.writeDouble(productGrossPrice)
        dest.writeDouble(taxRate)
        dest.writeInt(itemsQuantity)
        dest.writeString(currencyCode)
        dest.writeString(productCategoryName)
        // The configuration is written last, inline in the same parcel, so it must also be read
        // last.
        productConfiguration.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketNewOrderProductItem> {
            override fun createFromParcel(source: Parcel): MarketNewOrderProductItem {
                val productId = source.readInt()
                val productName = source.readString()
                val productDescription = source.readString()
                val productPhotoUrl = source.readString()
                val productNetPrice = source.readDouble()
                val productGrossPrice = source.readDouble()
                val taxRate = source.readDouble()
                // Passed by position as itemsQuantity, the eighth constructor argument.
                val productQuantity = source.readInt()
                val currencyCode = source.readString()
                val productCategory = source.readString()
                val productConfiguration = ProductDetailsConfiguration.CREATOR.createFromParcel(source) as ProductDetailsConfiguration
                return MarketNewOrderProductItem(productId, productName, productDescription, productPhotoUrl, productNetPrice, productGrossPrice, taxRate, productQuantity, currencyCode, productCategory, productConfiguration)
            }

            override fun newArray(size: Int): Array<MarketNewOrderProductItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
