/*
 * Loads a feed item's details from NewsFeedRepository, turns them into a flat list of
 * NewsFeedDetailsItem rows and hands that list to the attached NewsFeedDetailsUI; it also switches
 * the user's attendance on RSVP events. getNewsFeedItemDetails is the entry point: it shows the
 * loader and then picks the news path or the event path by category. Both paths register their
 * subscription through bindToLifecycle and end by hiding the loader and showing either the list or
 * the error. News posts map each element to one row, while events build RSVP, location and
 * description rows in a fixed order. attendeesClicked chooses confirm or cancel from the item's
 * flag, and a successful request flips that same flag in place.
 */
package io.upnext.wms.ui.feed

import io.reactivex.Observable
import io.upnext.wms.data.model.feed.EventDetails
import io.upnext.wms.data.model.feed.FeedCategoryType
import io.upnext.wms.data.model.feed.NewsFeedDetailsElement
import io.upnext.wms.data.model.feed.NewsFeedDetailsEventDescriptionItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsGalleryItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsHeaderItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsLocationItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsQuoteItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsRsvpItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsTextItem
import io.upnext.wms.data.model.feed.NewsFeedElementType
import io.upnext.wms.data.model.feed.NewsFeedItem
import io.upnext.wms.data.model.feed.VenueDetails
import io.upnext.wms.data.repository.feed.NewsFeedRepository
import io.upnext.wms.exception.UnknownNewsFeedItemException
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.mvp.BasePresenter
import javax.inject.Inject

class NewsFeedDetailsPresenter @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository
) : BasePresenter<NewsFeedDetailsUI>() {

    /**
     * The choice reads the item's currentUserAttends as it is now, so a true value sends a cancel
     * request and a false value sends a confirm request; position is passed through only so the
     * view can refresh that row.
     */
    fun attendeesClicked(id: Long, item: NewsFeedDetailsRsvpItem, position: Int) {
        if (item.currentUserAttends) {
            cancelAttendees(id, item, position)
        } else {
            confirmAttendees(id, item, position)
        }
    }

    private fun confirmAttendees(itemId: Long, rsvpItem: NewsFeedDetailsRsvpItem, adapterPosition: Int) {
        bindToLifecycle(
            newsFeedRepository.confirmAttendees(itemId)
                .applySchedulers()
                .subscribe({
                    // The flag is flipped only on success, so the next click takes the opposite
                    // branch; after a failed request the flag is unchanged and the next click
                    // sends the same request again.
                    rsvpItem.currentUserAttends = !rsvpItem.currentUserAttends
                    view.showConfirmEventSuccess(adapterPosition)
                }, {
                    // Errors are ignored
                })
        )
    }

    private fun cancelAttendees(itemId: Long, rsvpItem: NewsFeedDetailsRsvpItem, adapterPosition: Int) {
        bindToLifecycle(
            newsFeedRepository.cancelAttendees(itemId)
                .applySchedulers()
                .subscribe({
                    // Mirrors confirmAttendees: a successful cancel flips the attendance flag back
                    // on the same object the adapter holds, then tells the view which row changed.
                    rsvpItem.currentUserAttends = !rsvpItem.currentUserAttends
                    view.showCancelEventSuccess(adapterPosition)
                }, {
                    // Errors are ignored
                })
        )
    }

    fun getNewsFeedItemDetails(item: NewsFeedItem) {
        view.showLoader()
        // Only NEWS and EVENT are handled; any other category throws UnknownNewsFeedItemException
        // straight from this call rather than through showFetchError, and showLoader has already
        // run by then.
        when (item.categoryType) {
            FeedCategoryType.NEWS -> getNewsFeedNews(item.id)
            FeedCategoryType.EVENT -> getNewsFeedEvent(item.id)
            else -> throw UnknownNewsFeedItemException("Unknown News Feed Item: ${item.categoryType}")
        }
    }

    private fun getNewsFeedEvent(itemId: Long) {
        bindToLifecycle(newsFeedRepository.getNewsFeedDetailsById(itemId)
            .flatMap {
                // Example: a post with rsvpEnabled false, a null venueDetails and the body "Hi"
                // yields [location row with all fields null, description row "Hi"], because the
                // location row is added in every case.
                val newsFeedDetailItems: ArrayList<NewsFeedDetailsItem> = arrayListOf()
                val eventDetails: EventDetails? = it.post.eventDetails
                // Determine if it's an rsvp event or not
                mapToRsvp(newsFeedDetailItems, eventDetails)
                val venueDetails: VenueDetails? = it.post.venueDetails
                newsFeedDetailItems.add(mapToLocation(venueDetails))
                val description: String? = it.post.body
                mapToEventDescription(newsFeedDetailItems, description)
                Observable.just(newsFeedDetailItems)
            }
            .applySchedulers()
            .subscribe(
                { newsFeedDetailsItems ->
                    view.hideLoader()
                    view.showFeedDetails(newsFeedDetailsItems)
                },
                { throwable ->
                    view.hideLoader()
                    view.showFetchError(throwable)
                }
            )
        )
    }

    /**
     * flatMapIterable emits each post element on its own, map converts each one, and toList
     * gathers them back into a single list that is emitted once the repository source completes; a
     * post with no elements shows an empty list.
     */
    private fun getNewsFeedNews(itemId: Long) {
        bindToLifecycle(newsFeedRepository.getNewsFeedDetailsById(itemId)
            .flatMapIterable { it.post.elements }
            .map { mapToNewsFeedDetailsItem(it) }
            .toList()
            .toObservable()
            .applySchedulers()
            .subscribe(
                { newsFeedDetailsItems ->
                    view.hideLoader()
                    view.showFeedDetails(newsFeedDetailsItems)
                },
                { throwable ->
                    view.hideLoader()
                    view.showFetchError(throwable)
                }
            )
        )
    }

    /**
     * Adds at most one RSVP row, and only when eventDetails is non-null and rsvpEnabled is true;
     * the list it was given is changed in place and also returned.
     */
    private fun mapToRsvp(newsFeedDetailItems: ArrayList<NewsFeedDetailsItem>, eventDetails: EventDetails?): ArrayList<NewsFeedDetailsItem> {
        eventDetails?.let { eventDetail ->
            if (eventDetail.rsvpEnabled) {
                newsFeedDetailItems.add(
                    NewsFeedDetailsRsvpItem(
                        eventDetail.startsAt,
                        eventDetail.endsAt,
                        eventDetail.rsvpEndDate,
                        eventDetail.rsvpMaxAttendees,
                        eventDetail.rsvpAttendees,
                        eventDetail.rsvpStatus,
                        eventDetail.rsvpEnabled,
                        eventDetail.currentUserAttends
                    )
                )
            }
        }
        return newsFeedDetailItems
    }

    /**
     * The safe calls let a null venue still produce a location row, with every field set to null.
     */
    private fun mapToLocation(venueDetails: VenueDetails?): NewsFeedDetailsItem {
        return NewsFeedDetailsLocationItem(
            venueDetails?.name, venueDetails?.address, venueDetails?.city,
            venueDetails?.state, venueDetails?.postcode, venueDetails?.region,
            venueDetails?.country, venueDetails?.latitude, venueDetails?.longitude
        )
    }

    private fun mapToEventDescription(newsFeedDetailItems: ArrayList<NewsFeedDetailsItem>, description: String?): ArrayList<NewsFeedDetailsItem> {
        // isNullOrEmpty skips both null and "", but a body made only of spaces still adds a
        // description row.
        if (!description.isNullOrEmpty()) {
            newsFeedDetailItems.add(NewsFeedDetailsEventDescriptionItem(description))
        }
        return newsFeedDetailItems
    }

    private fun mapToNewsFeedDetailsItem(element: NewsFeedDetailsElement): NewsFeedDetailsItem {
        // HEADER is the only type that keeps headerSize; GALLERY and SLIDESHOW both become a
        // gallery row built from the attachments, and any other type becomes a header row made
        // from the body alone.
        return when (element.type) {
            NewsFeedElementType.HEADER -> NewsFeedDetailsHeaderItem(element.body, element.headerSize)
            NewsFeedElementType.TEXT -> NewsFeedDetailsTextItem(element.body)
            NewsFeedElementType.QUOTE -> NewsFeedDetailsQuoteItem(element.body, element.author)
            NewsFeedElementType.GALLERY, NewsFeedElementType.SLIDESHOW -> NewsFeedDetailsGalleryItem(element.attachments)
            else -> NewsFeedDetailsHeaderItem(element.body)
        }
    }

}
