/*
 * Header detail element; headerSize defaults to 1 when omitted.
 */
package io.upnext.wms.data.model.feed

data class NewsFeedDetailsHeaderItem(val body: String?, val headerSize: Int? = 1) :
    NewsFeedDetailsItem(NewsFeedElementType.HEADER)
