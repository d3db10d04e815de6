/*
 * Base for news detail elements. Each subclass passes its NewsFeedElementType, and init maps it to
 * one of the companion's integer codes, stored in type. Only that integer is kept, not the enum
 * value.
 */
package io.upnext.wms.data.model.feed

open class NewsFeedDetailsItem(elementType: NewsFeedElementType) {
    /**
     * Starts at -1, but init always overwrites it because the when expression must cover every
     * enum value; a GALLERY item ends with 6.
     */
    var type = -1
    companion object {
        const val MAIN_HEADER = 0
        const val MAIN_EVENT_HEADER = 1
        const val HEADER = 2
        const val TEXT = 3
        const val QUOTE = 4
        const val SLIDESHOW = 5
        const val GALLERY = 6
        const val RSVP = 7
        const val EVENT_DESCRIPTION = 8
        const val LOCATION = 9
        const val LOADING = 10
    }

    init {
        type = when (elementType) {
            NewsFeedElementType.MAIN_HEADER -> MAIN_HEADER
            NewsFeedElementType.MAIN_EVENT_HEADER -> MAIN_EVENT_HEADER
            NewsFeedElementType.HEADER -> HEADER
            NewsFeedElementType.TEXT -> TEXT
            NewsFeedElementType.QUOTE -> QUOTE
            NewsFeedElementType.SLIDESHOW -> SLIDESHOW
            NewsFeedElementType.GALLERY -> GALLERY
            NewsFeedElementType.RSVP -> RSVP
            NewsFeedElementType.EVENT_DESCRIPTION -> EVENT_DESCRIPTION
            NewsFeedElementType.LOCATION -> LOCATION
            NewsFeedElementType.LOADING -> LOADING
        }
    }
}
