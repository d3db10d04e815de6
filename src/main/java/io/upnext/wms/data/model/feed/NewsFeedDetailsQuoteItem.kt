/*
 * Carries a quote body and its author as one QUOTE element.
 */
package io.upnext.wms.data.model.feed

data class NewsFeedDetailsQuoteItem(val body: String?,
                                    val author: String?)
    : NewsFeedDetailsItem(NewsFeedElementType.QUOTE)
