/*
 * One lunch order as received, with every field nullable, including its list of
 * LunchOrderItemFromApi items.
 */
package io.upnext.wms.data.model.lunch.order

import java.math.BigDecimal
import java.util.Date

@Deprecated("")
data class LunchOrderFromApi(
    val status: String?,
    val orderNumber: String?,
    val orderTime: Date?,
    val totalCost: BigDecimal?,
    val totalTax: BigDecimal?,
    val lunchOrderItems: List<LunchOrderItemFromApi>?
)
