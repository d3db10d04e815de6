/*
 * Defines the view-type constants shared by the item models and the adapter. It also adds an
 * identity-based category key and a product availability check that writes its result into
 * isAvailable.
 */
package io.upnext.wms.ui.market.products

import io.upnext.wms.util.DateUtil

import java.util.Calendar

fun CategoryItem.getCategoryKey() = this::class.java.name + "@" + System.identityHashCode(this).toString()

const val CATEGORY_ITEM: Int = 0
const val PRODUCT_ITEM: Int = 1
const val AVAILABLE_ITEM: Int = 2

fun ProductItem.isItemAvailbleAtThisMoment(): Boolean {
    val date = Calendar.getInstance().time
    this.isAvailable = DateUtil.isAvailableAtThisMoment(date, opening, closing)
    return this.isAvailable
}
