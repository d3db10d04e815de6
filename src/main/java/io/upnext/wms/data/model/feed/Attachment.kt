package io.upnext.wms.data.model.feed

/**
 * Image attached to a gallery or slideshow element; file holds the URLs per size and may be
 * missing.
 */
data class Attachment(
    val file: File?
)
