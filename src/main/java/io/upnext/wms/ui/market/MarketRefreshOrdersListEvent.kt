/*
 * Marker event with no payload that MarketplaceFragment posts sticky after switching to the orders
 * tab.
 */
package io.upnext.wms.ui.market

class MarketRefreshOrdersListEvent
