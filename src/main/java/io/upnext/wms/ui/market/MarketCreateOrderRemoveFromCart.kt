/*
 * Event class that carries the product details configuration for a remove-from-cart action.
 */
package io.upnext.wms.ui.market

import io.upnext.wms.ui.market.productdetails.ProductDetailsConfiguration

class MarketCreateOrderRemoveFromCart(val configuration: ProductDetailsConfiguration)
