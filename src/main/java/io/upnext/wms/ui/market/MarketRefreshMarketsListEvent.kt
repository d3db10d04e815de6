/*
 * Marker class with no payload; its type alone identifies the event.
 */
package io.upnext.wms.ui.market

class MarketRefreshMarketsListEvent
