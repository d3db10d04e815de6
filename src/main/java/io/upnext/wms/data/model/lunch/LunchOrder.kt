/*
 * Holds a placed lunch order's status, number, time, items and cost totals; any field may be null.
 */
package io.upnext.wms.data.model.lunch

import java.math.BigDecimal
import java.util.Date

@Deprecated("")
data class LunchOrder(
    val status: LunchStatus?,
    val orderNumber: String?,
    val orderTime: Date?,
    val orderItems: List<LunchOrderItem>?,
    val totalCost: BigDecimal?,
    val totalTax: BigDecimal?
)
