/*
 * Lists the kinds of news detail elements that tag each detail item.
 */
package io.upnext.wms.data.model.feed

import com.google.gson.annotations.SerializedName

enum class NewsFeedElementType {
    /**
     * These SerializedName values let Gson map JSON strings such as "quote" onto the constants.
     */
    @SerializedName("quote") QUOTE,
    @SerializedName("slideshow") SLIDESHOW,
    @SerializedName("header") HEADER,
    @SerializedName("text") TEXT,
    @SerializedName("gallery") GALLERY,
    /**
     * From here on the constants have no SerializedName, so Gson matches them only by their own
     * names.
     */
    MAIN_HEADER,
    MAIN_EVENT_HEADER,
    LOCATION,
    RSVP,
    EVENT_DESCRIPTION,
    LOADING

}
