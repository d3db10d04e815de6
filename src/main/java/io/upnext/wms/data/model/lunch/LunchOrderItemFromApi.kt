/*
 * Pairs an order line's id with a quantity, both copied from a LunchOrderItem.
 */
package io.upnext.wms.data.model.lunch

import kotlin.jvm.JvmStatic

@Deprecated("")
data class LunchOrderItemFromApi (
    val id: Long?,
    val quantity: Int?
) {

    companion object {

        /**
         * JvmStatic lets Java callers use this as a static method on the class.
         */
        @JvmStatic
        fun fromLunchOrderItem(lunchOrderItem: LunchOrderItem) =
            LunchOrderItemFromApi(lunchOrderItem.id, lunchOrderItem.count)
    }
}
