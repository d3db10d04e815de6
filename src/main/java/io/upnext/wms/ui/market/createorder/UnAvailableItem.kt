/*
 * Data holder carrying an optional description string; passes 4 to Item.
 */
package io.upnext.wms.ui.market.createorder

data class UnAvailableItem(val infoDescription: String? = null) : Item(4)
