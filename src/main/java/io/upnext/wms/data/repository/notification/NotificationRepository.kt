/*
 * Wraps the message endpoints and a local cache. A download fetches one page and stores the whole
 * response in the cache before emitting its message list, so cache reads return the last
 * successful download. Deleting and marking as displayed go straight to the API, and these calls
 * do not update the cache themselves.
 */
package io.upnext.wms.data.repository.notification

import io.reactivex.Completable
import io.reactivex.Observable
import io.upnext.wms.data.model.message.Message
import io.upnext.wms.data.model.message.MessageDataContext
import io.upnext.wms.data.model.message.SetDisplayedMessagesRequest
import io.upnext.wms.ui.notification.NotificationType
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val notificationApi: NotificationApi,
    private val notificationCache: NotificationCache
) {

    val unReadNotificationCounter: Int
        get() = notificationCache.unReadNotificationCounter

    fun downloadNotificationsAndSaveResponse(): Observable<List<Message>> {
        // Requests page 1 with a page size of 1000, so messages beyond the first 1000 are not
        // fetched.
        return notificationApi.getMessages(1, 1000)
            .doOnNext {
                notificationCache.saveNotificationResponse(it)
            }
            .map { it.messages }
    }

    fun getNotificationsFromCache(): List<Message> {
        // Returns an empty list when the cached response has null messages.
        return notificationCache.notificationResponse.messages ?: emptyList()
    }

    fun deleteAllNotifications(): Completable {
        return notificationApi.deleteAllMessages()
    }

    fun deleteNotificationById(messageId: Long): Completable {
        return notificationApi.deleteMessage(messageId)
    }

    fun getNotificationTypeFromMessage(message: Message): NotificationType {
        // A message with no data or no context is treated as ADMIN. MESSAGING maps to ADMIN_LINK,
        // and any context not listed also falls back to ADMIN.
        val notificationContext = message.data?.context ?: return NotificationType.ADMIN
        return when (notificationContext) {
            MessageDataContext.SUPPORT -> NotificationType.SUPPORT
            MessageDataContext.MARKETPLACE -> NotificationType.MARKETPLACE
            MessageDataContext.CAFE -> NotificationType.CAFE
            MessageDataContext.BOOKING -> NotificationType.BOOKING
            MessageDataContext.MESSAGING -> NotificationType.ADMIN_LINK
            else -> NotificationType.ADMIN
        }
    }

    // Mark single notification as displayed.
    fun markNotificationAsDisplayed(notificationId: Long): Completable {
        val setDisplayedMessagesRequest = SetDisplayedMessagesRequest(listOf(notificationId), true)
        return notificationApi.markAsDisplayed(setDisplayedMessagesRequest)
    }
}
