/*
 * Receives Firebase Cloud Messaging pushes. Each message is logged, converted into a Message, and
 * announced in-app with a RefreshNotificationBadge local broadcast. It is then shown as a system
 * notification through showNotification.
 */
package io.upnext.wms.fcm

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.upnext.wms.data.model.message.Message

class WmsFcmListenerService : FirebaseMessagingService() {
    /**
     * Runs for data messages, and for notification messages while the app is in the foreground; in
     * the background, notification-only messages are shown by the system and never reach this
     * method.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("WmsFcmListenerService", "From: ${remoteMessage.from}")

        // Check if message contains a data payload
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("WmsFcmListenerService", "Message data payload: ${remoteMessage.data}")
        }

        // Check if message contains a notification payload
        if (remoteMessage.notification != null) {
            Log.d("WmsFcmListenerService", "Message Notification Body: ${remoteMessage.notification?.body}")
            Log.d("WmsFcmListenerService", "Message Notification ClickAction: ${remoteMessage.notification?.clickAction}")
        }

        val message = Message.fromRemoteMessage(remoteMessage)
        Log.d("WmsFcmListenerService", "Message: ${message}.")

        // The broadcast is local and carries no extras, so only receivers registered in this
        // process for that action hear it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("RefreshNotificationBadge"))

        showNotification(this, message)
    }

}
