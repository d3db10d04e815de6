package io.upnext.wms.ui.market.products

/** A row of the products list; [type] is one of the *_ITEM view types, [itemId] its stable id. */
abstract class Item(val type: Int, open var itemId: String)
