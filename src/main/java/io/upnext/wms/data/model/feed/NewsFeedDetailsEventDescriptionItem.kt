/*
 * Detail item carrying an optional body, tagged with the EVENT_DESCRIPTION element type.
 */
package io.upnext.wms.data.model.feed

data class NewsFeedDetailsEventDescriptionItem(val body: String?)
    : NewsFeedDetailsItem(NewsFeedElementType.EVENT_DESCRIPTION)
