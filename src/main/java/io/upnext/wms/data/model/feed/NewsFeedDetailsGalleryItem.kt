/*
 * Gallery detail element whose attachment list may be null.
 */
package io.upnext.wms.data.model.feed

data class NewsFeedDetailsGalleryItem(val attachments: List<Attachment>?) :
    NewsFeedDetailsItem(NewsFeedElementType.GALLERY)
