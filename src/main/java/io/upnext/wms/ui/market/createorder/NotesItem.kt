/*
 * Holds the order's free-text notes, empty by default and editable in place.
 */
package io.upnext.wms.ui.market.createorder

data class NotesItem(
    var notes: String = ""
) : Item(2)
