/*
 * Sticky event posted by MarketplaceFragment that names the shop order whose details should open.
 */
package io.upnext.wms.ui.market

class MarketOpenOrderDetailsEvent(val shopOrderId: Int)
