/*
 * Entries for the FAQ list: a wrapped content item or the add-ticket entry.
 */
package io.upnext.wms.ui.faq

import io.upnext.wms.data.model.faq.FaqContentItem

sealed class FaqItem {
    data class Item(val item: FaqContentItem) : FaqItem()
    object AddTicket : FaqItem()
}
