package io.upnext.wms.ui.notification

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.upnext.wms.data.model.message.MessageData

/**
 * One row of the notification list (vh_notification_list_item). The view model builds it from a
 * cached message; the row binding and the fragment read it through the derived names below.
 */
data class NotificationDataHolder(
    val id: Long,
    val title: String,
    val message: String,
    @StringRes val typeName: Int,
    @DrawableRes val icon: Int,
    @ColorRes val color: Int,
    val isDisplayed: Boolean,
    val createdAt: Long?,
    val messageData: MessageData?,
    val hasLink: Boolean
) {
    /**
     * These are read-only aliases of the constructor values. Because they are not constructor
     * properties, they play no part in equals, copy or the component functions.
     */
    val notificationId: Long get() = id
    val typeIcon: Int get() = icon
    val typeColor: Int get() = color
    /** Creation time in epoch milliseconds, or null when the message has none. */
    val date: Long? get() = createdAt
    val notificationDetails: MessageData? get() = messageData
    val showLink: Boolean get() = hasLink
}
