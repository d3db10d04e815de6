/*
 * Holds an id, a name and a SimpleListItem as one SectionedListItem.
 */
package io.upnext.wms.widget

data class Section(
    val id: Long,
    val name: String,
    val item: SimpleListItem
) : SectionedListItem()
