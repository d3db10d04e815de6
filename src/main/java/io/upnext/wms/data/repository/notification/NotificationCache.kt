package io.upnext.wms.data.repository.notification

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.upnext.wms.data.model.message.MessagesResponse
import javax.inject.Inject

class NotificationCache @Inject constructor(
    context: Context,
    private val gson: Gson
) {
    /**
     * All keys share this one private file, so clearNotifications wipes the cached response and
     * the counter together.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val unReadNotificationCounter: Int
        get() = sharedPreferences.getInt(NOTIFICATIONS_UN_READ_COUNTER_KEY, 0)

    fun saveNotificationResponse(messagesResponse: MessagesResponse) {
        // Response and counter go in one edit so they are written together; apply persists
        // asynchronously.
        sharedPreferences.edit()
            .putString(NOTIFICATIONS_RESPONSE_KEY, gson.toJson(messagesResponse))
            .putInt(NOTIFICATIONS_UN_READ_COUNTER_KEY, messagesResponse.meta?.notDisplayedCount ?: 0)
            .apply()
    }

    val notificationResponse: MessagesResponse
        get() {
            val json = sharedPreferences.getString(NOTIFICATIONS_RESPONSE_KEY, null)
            // Before any save the stored string is null, so this yields null despite the non-null
            // type.
            return gson.fromJson(json, MessagesResponse::class.java)
        }

    fun clearNotifications() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCES_NAME: String = "NotificationCache"
        private const val NOTIFICATIONS_RESPONSE_KEY: String = "notificationResponse"
        /**
         * Holds the unread count as an int even though the key string says list.
         */
        private const val NOTIFICATIONS_UN_READ_COUNTER_KEY: String = "notificationList"
    }
}
