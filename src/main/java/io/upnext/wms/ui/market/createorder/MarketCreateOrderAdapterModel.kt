/*
 * Defines the view type ids the adapter switches on, and an availability check that writes its
 * result into the product item.
 */
package io.upnext.wms.ui.market.createorder

import io.upnext.wms.util.DateUtil
import java.util.Calendar

const val PRODUCT_ITEM = 0
const val SUMMARY_ITEM = 1
const val NOTES_ITEM = 2
const val PAYMENTS_ITEM = 3
const val UNAVAILABLE_ITEM = 4
const val WAITING_TIME_ITEM = 5

fun ProductItem.isItemAvailbleAtThisMoment(): Boolean {
    val calendar = Calendar.getInstance()
    val currentTime = calendar.time
    val product = productConfiguration.productItem

    val openingTime = product.opening
    val closingTime = product.closing

    val available = DateUtil.isAvailableAtThisMoment(currentTime, openingTime, closingTime)
    // Stores the result on the item so countUnAvailableProducts later sees it without checking the
    // time again.
    this.isAvailable = available

    return this.isAvailable
}
