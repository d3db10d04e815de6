/*
 * Wraps the list of received lunch orders; the list itself may be null.
 */
package io.upnext.wms.data.model.lunch.order

@Deprecated("")
data class LunchOrdersResponse(
    val lunchOrders: List<LunchOrderFromApi>?
)
