/*
 * Event header detail element; only categoryName is required, and title defaults to null when
 * omitted.
 */
package io.upnext.wms.data.model.feed

import java.util.Date

data class NewsFeedDetailsMainEventHeaderItem(
    val title: String? = null,
    val categoryName: String,
    val eventStartDate: Date?,
    val eventEndDate: Date?,
    val companyName: String?,
    val address: String?
) : NewsFeedDetailsItem(NewsFeedElementType.MAIN_EVENT_HEADER)
