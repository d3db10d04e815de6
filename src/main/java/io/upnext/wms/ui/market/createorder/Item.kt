package io.upnext.wms.ui.market.createorder

/** A row of the create-order list; [type] is one of the *_ITEM view types. */
abstract class Item(val type: Int)
