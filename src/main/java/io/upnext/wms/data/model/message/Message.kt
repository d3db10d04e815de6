package io.upnext.wms.data.model.message

import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * A user notification, either an element of "messages" or built from a push. Passed between
 * activities as the "notification_message" extra.
 */
@Parcelize
data class Message(
    @SerializedName("id")
    val messageId: Long,
    val title: String?,
    val text: String?,
    @SerializedName("displayed")
    val isDisplayed: Boolean,
    val createdAt: Date?,
    val data: MessageData?
) : Parcelable {

    companion object {

        /**
         * Builds a message from a push. The data payload carries the same keys as a message of the
         * API ("id", "title", "text", "context", "action", "location_id", ...); title and text fall
         * back to the notification payload, the id to the send time. A push is never displayed
         * yet, and a payload whose routing keys cannot be read gives null data.
         */
        fun fromRemoteMessage(remoteMessage: RemoteMessage): Message {
            val payload = remoteMessage.data
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // The naming policy maps keys such as location_id onto the camelCase fields. A value
            // Gson cannot convert, such as a non-numeric location_id, throws and leaves data null
            // instead of failing the whole push.
            val data = try {
                gson.fromJson(gson.toJsonTree(payload), MessageData::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // A missing or non-numeric "id" falls back to sentTime, which is in milliseconds like
            // the Date built from it below.
            return Message(
                messageId = payload["id"]?.toLongOrNull() ?: remoteMessage.sentTime,
                title = payload["title"] ?: remoteMessage.notification?.title,
                text = payload["text"] ?: remoteMessage.notification?.body,
                isDisplayed = false,
                createdAt = Date(remoteMessage.sentTime),
                data = data
            )
        }
    }
}
