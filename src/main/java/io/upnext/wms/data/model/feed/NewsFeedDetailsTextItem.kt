/*
 * Holds one plain text body as the TEXT element of a news detail list.
 */
package io.upnext.wms.data.model.feed

data class NewsFeedDetailsTextItem(val body: String?) : NewsFeedDetailsItem(NewsFeedElementType.TEXT)
