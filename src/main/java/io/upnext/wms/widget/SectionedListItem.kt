/*
 * Element type of the paged lists that SectionedListAdapter displays.
 */
package io.upnext.wms.widget

sealed class SectionedListItem
