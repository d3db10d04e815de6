package io.upnext.wms.data.model.market

import android.os.Parcel
import android.os.Parcelable

/**
 * Tag of a product. The app carries tags along with the product but reads none of their fields,
 * so none are mapped and nothing is written to the parcel.
 */
class ProductTag : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ProductTag> {
        /**
         * Nothing was written, so nothing is read, and each parceled tag comes back as a new empty
         * instance.
         */
        override fun createFromParcel(parcel: Parcel): ProductTag = ProductTag()

        override fun newArray(size: Int): Array<ProductTag?> = arrayOfNulls(size)
    }
}
