package io.upnext.wms.ui.market.orderdetails

/** A row of the order details list; [type] is one of the *_ITEM view types. */
abstract class Item(val type: Int)
