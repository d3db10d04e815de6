/*
 * Data holder carrying an optional Int value; passes 5 to Item.
 */
package io.upnext.wms.ui.market.createorder

data class WaitingTimeItem(val waitingTimeItem: Int? = null) : Item(5)
