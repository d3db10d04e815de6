/*
 * Carries one market product, with its prices, tags and topping groups, through an Android Parcel
 * so it can be passed between components. The secondary constructor and writeToParcel mirror each
 * other field for field, so any change to one must be repeated in the same position in the other.
 * Nullable lists and objects are written with a leading 1 or 0 flag so the reader knows whether
 * more data follows.
 */
package io.upnext.wms.ui.market.products

import android.os.Parcel
import android.os.Parcelable
import io.upnext.wms.data.model.market.ProductTag
import io.upnext.wms.data.model.market.TagsByCategory
import io.upnext.wms.data.model.market.ToppingGroup

/**
 * isAvailable and itemsQuantity are var, so whatever values they hold at write time are the ones
 * the copy receives.
 */
data class ProductItem(
        override var itemId: String,
        var isAvailable: Boolean = true,
        val opening: String?,
        val closing: String?,
        val productId: Int,
        val productName: String,
        val productDescription: String,
        val productPhotoUrl: String?,
        val productNetPrice: Double,
        val productGrossPrice: Double,
        val productGrossPriceWithCurrencySymbol: String,
        val taxRate: Double,
        var itemsQuantity: Int = 0,
        val currencyCode: String,
        val productCategoryName: String,
        val position: Int,
        val productTags: List<ProductTag>?,
        val tagsByCategory: TagsByCategory?,
        val toppingGroups: List<ToppingGroup>?
) : Item(1, itemId), Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them; the !! calls rely on those
     * non-null strings having been written non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            0 != source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            source.readDouble(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt().takeIf { it != 0 }?.let { ArrayList<ProductTag>().apply {
                // The count read here is the list size written just after the presence flag.
                repeat(source.readInt()) {
                    add(ProductTag.CREATOR.createFromParcel(source))
                }
            } },
            source.readInt().takeIf { it != 0 }?.let { TagsByCategory.CREATOR.createFromParcel(source) },
            source.readInt().takeIf { it != 0 }?.let { ArrayList<ToppingGroup>().apply {
                repeat(source.readInt()) {
                    add(ToppingGroup.CREATOR.createFromParcel(source))
                }
            } }
    )

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(itemId)
        writeInt((if (isAvailable) 1 else 0))
        writeString(opening)
        writeString(closing)
        writeInt(productId)
        writeString(productName)
        writeString(productDescription)
        writeString(productPhotoUrl)
        writeDouble(productNetPrice)
        writeDouble(productGrossPrice)
        writeString(productGrossPriceWithCurrencySymbol)
        writeDouble(taxRate)
        writeInt(itemsQuantity)
        writeString(currencyCode)
        writeString(productCategoryName)
        writeInt(position)
        // A present list writes 1, then its size, then each element, so two tags give 1, 2, tag,
        // tag; a null list writes only 0.
        if(productTags != null){
            writeInt(1)
            writeInt(productTags.size)
            productTags.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
        // A single object needs no size, so only the flag precedes it.
        if(tagsByCategory != null){
            writeInt(1)
            tagsByCategory.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if(toppingGroups != null){
            writeInt(1)
            writeInt(toppingGroups.size)
            toppingGroups.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = object : Parcelable.Creator<ProductItem> {
            override fun createFromParcel(source: Parcel): ProductItem = ProductItem(source)
            override fun newArray(size: Int): Array<ProductItem?> = arrayOfNulls(size)
        }
    }
}
