/*
 * Holds the notification list screen state and turns user actions into repository calls,
 * publishing results through LiveData. On creation the list is filled from the cache only. A
 * delete or mark-as-displayed request goes to NotificationRepository, and on success the full list
 * is downloaded again and replaces notificationsList. Failures are sent to networkError. A
 * location change reloads news feed categories and then support ticket types, and it emits
 * multiLocationChange only after both succeed. Every Rx subscription is handed to the view model's
 * lifecycle through bindToLifecycle.
 */
package io.upnext.wms.ui.notification

import androidx.lifecycle.MutableLiveData
import io.upnext.wms.data.model.message.Message
import io.upnext.wms.data.model.message.MessageData
import io.upnext.wms.data.repository.feed.NewsFeedRepository
import io.upnext.wms.data.repository.notification.NotificationRepository
import io.upnext.wms.data.repository.support.SupportTicketRepository
import io.upnext.wms.extension.applyBackgroundSchedulers
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val newsFeedRepository: NewsFeedRepository,
    private val supportTicketRepository: SupportTicketRepository
) : BaseViewModel() {
    /**
     * Lets each Rx chain end with .bindToLifecycle(), which forwards the disposable to the
     * bindToLifecycle(Disposable) overload. The JvmName gives this extension its own JVM method
     * name.
     */
    @JvmName("bindDisposableToLifecycle") private fun io.reactivex.disposables.Disposable.bindToLifecycle() = bindToLifecycle(this)


    val navigateToModule = ActionLiveData<NotificationDataHolder>()
    val notificationsList = MutableLiveData<List<NotificationDataHolder>>()
    val multiLocationChange = ActionLiveData<MessageData>()
    val networkError = ActionLiveData<Throwable>()

    init {
        refreshNotifications()
    }

    fun navigateToModule(item: NotificationDataHolder) {
        navigateToModule.callActionWithData(item)
    }


    /**
     * Reads the cache synchronously and makes no network call. postValue is used so that this also
     * works when called from subscriber callbacks.
     */
    fun refreshNotifications() {
        notificationRepository.getNotificationsFromCache().let {
            notificationsList.postValue(it.map { message ->
                mapToNotificationDataHolder(
                    message
                )
            })
        }
    }

    private fun getAllNotification() {
        notificationRepository
            .downloadNotificationsAndSaveResponse()
            .applySchedulers()
            .subscribe({
                // A null download result is mapped to null, so the list LiveData is cleared rather
                // than left unchanged.
                notificationsList.postValue(it?.map { notification ->
                    mapToNotificationDataHolder(
                        notification
                    )
                })
            }, {
                networkError.callActionWithData(it)
            })
            .bindToLifecycle()
    }

    fun deleteNotificationById(messageId: Long) {
        notificationRepository
            .deleteNotificationById(messageId)
            .applySchedulers()
            .subscribe({ getAllNotification() }, {
                // The list is rebuilt from the cache so it shows the stored state after the failed
                // delete, and then the error is reported.
                refreshNotifications()
                networkError.callActionWithData(it)
            })
            .bindToLifecycle()
    }

    /**
     * Unlike a single delete, a failure here leaves the list as it is and only reports the error.
     */
    fun deleteAllNotifications() {
        notificationRepository
            .deleteAllNotifications()
            .applySchedulers()
            .subscribe({ getAllNotification() }, { networkError.callActionWithData(it) })
            .bindToLifecycle()
    }

    fun markNotificationAsDisplayed(notificationId: Long) {
        // On failure the list is rebuilt from the cache without reporting an error
        notificationRepository
            .markNotificationAsDisplayed(notificationId)
            .applyBackgroundSchedulers()
            .subscribe({ getAllNotification() }, { refreshNotifications() })
            .bindToLifecycle()
    }

    /**
     * Styling comes from the repository's type for the message. A null title or text becomes an
     * empty string. hasLink is true only when data.link is present and non-empty; for example, a
     * null data or a link of "" both give false.
     */
    private fun mapToNotificationDataHolder(message: Message): NotificationDataHolder {
        notificationRepository.getNotificationTypeFromMessage(message).let {
            return NotificationDataHolder(
                id = message.messageId,
                title = message.title ?: "",
                message = message.text ?: "",
                typeName = it.typeName,
                icon = it.icon,
                color = it.color,
                isDisplayed = message.isDisplayed,
                createdAt = message.createdAt?.time,
                messageData = message.data,
                hasLink = (message.data?.link ?: "").isNotEmpty()
            )
        }
    }

    fun changeMultiLocation(message: MessageData) {
        // Reload location-dependent news feed categories and support ticket types before switching
        newsFeedRepository
            .getCategoriesAndSave()
            .flatMap { supportTicketRepository.getSupportTicketsAndSave() }
            .applySchedulers()
            .subscribe({
                // The caller receives the original MessageData only after both reloads have
                // finished.
                multiLocationChange.callActionWithData(message)
            }, {
                networkError.callActionWithData(it)
            })
            .bindToLifecycle()
    }

}
