/*
 * Callbacks the details presenter drives: loader on and off, the row list or a fetch error, and
 * RSVP results by row position.
 */
package io.upnext.wms.ui.feed

import io.upnext.wms.data.model.feed.NewsFeedDetailsItem

interface NewsFeedDetailsUI {

    fun showFeedDetails(elements: List<NewsFeedDetailsItem>)

    fun showLoader()

    fun hideLoader()

    fun showFetchError(throwable: Throwable)

    fun showConfirmEventSuccess(position: Int)
    fun showCancelEventSuccess(position: Int)

}
