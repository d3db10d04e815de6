/*
 * Market list row model that is Parcelable. writeToParcel writes each field into a Parcel in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together. The nullable enum and nullable Int are each written as a 1/0 presence
 * flag, followed by the value only when the flag is 1.
 */
package io.upnext.wms.ui.market.list

import android.os.Parcel
import android.os.Parcelable

import io.upnext.wms.data.model.market.OpenStatus

data class MarketItem(
    val type: Int,
    val marketId: Int = 0,
    val marketName: String = "",
    val marketPhotoUrl: String? = null,
    val marketLogoPhotoUrl: String? = null,
    val marketAddress: String = "",
    val marketCategory: String? = null,
    val openStatus: OpenStatus? = null,
    val currency: String? = null,
    val waitingTime: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketItem> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. marketName and
         * marketAddress are asserted non-null, so a parcel holding null in either slot throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): MarketItem = MarketItem(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) OpenStatus.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<MarketItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(marketId)
        parcel.writeString(marketName)
        parcel.writeString(marketPhotoUrl)
        parcel.writeString(marketLogoPhotoUrl)
        parcel.writeString(marketAddress)
        parcel.writeString(marketCategory)
        // Writes 1 and then the enum constant's name, or only 0 when null. The reader rebuilds the
        // value with OpenStatus.valueOf, so the written name must still match a constant.
        openStatus?.let { param ->
            parcel.writeInt(1)
            parcel.writeString(param.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(currency)
        // For example, a waitingTime of 15 writes 1 then 15, while null writes only 0 and the
        // reader skips its second readInt.
        waitingTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}

const val CATEGORY_RESTAURANT = "restaurant"
