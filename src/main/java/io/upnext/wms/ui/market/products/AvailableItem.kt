/*
 * Row model that carries formatted Spanned info text under the AVAILABLE_ITEM view type.
 */
package io.upnext.wms.ui.market.products

import android.text.Spanned

data class AvailableItem(override var itemId: String, val infoDescription: Spanned) :
        Item(AVAILABLE_ITEM, itemId)
