/*
 * Event class that carries the product details configuration for an add-product action.
 */
package io.upnext.wms.ui.market

import io.upnext.wms.ui.market.productdetails.ProductDetailsConfiguration

class MarketCreateOrderAddProductEvent(val configuration: ProductDetailsConfiguration)
