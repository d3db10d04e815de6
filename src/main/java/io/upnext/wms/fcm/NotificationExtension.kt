/*
 * Turns an incoming Message into a system notification. showNotification picks one of two builders
 * by the message's data action. Both builders post under the message id, so a repeated id replaces
 * the earlier notification. getDefaultIntent decides where a tap on the body goes: link and
 * booking actions open the browser on the message link, and other actions open
 * WelcomeScreenActivity with the message attached. A missing link also falls back to the welcome
 * screen.
 */
package io.upnext.wms.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import io.upnext.wms.R
import io.upnext.wms.data.model.message.Message
import io.upnext.wms.data.model.message.MessageDataActions
import io.upnext.wms.ui.welcome.WelcomeScreenActivity

fun showNotification(context: Context, message: Message) {
    // A null data or action takes the else branch and gives the plain notification.
    when (message.data?.action) {
        MessageDataActions.UPCOMING_BOOKING_EVENT -> buildBookingReminderNotification(context, message)
        else                                      -> buildNotification(context, message)
    }
}

private fun buildNotification(context: Context, message: Message) {
    val defaultIntent = getDefaultIntent(context, message)
    // The message id, converted to Int, serves as the request code, so messages with different ids
    // keep separate pending intents.
    val resultPendingIntent =
        PendingIntent.getActivity(context, message.messageId.toInt(), defaultIntent, PendingIntent.FLAG_IMMUTABLE)
    val channelId = context.getString(R.string.default_notification_channel_id)
    val bigStyle = NotificationCompat.BigTextStyle().setBigContentTitle(message.title).bigText(message.text)
    // Auto-cancel removes the notification once it is tapped, and DEFAULT_ALL asks for the default
    // sound, vibration and lights.
    val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.notification_bar_icon)
        .setStyle(bigStyle)
        .setAutoCancel(true)
        .setContentTitle(message.title)
        .setContentText(message.text)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentIntent(resultPendingIntent)

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    notificationManager.notify(message.messageId.toInt(), notificationBuilder.build())
}

private fun buildBookingReminderNotification(context: Context, message: Message) {
    val defaultIntent = getDefaultIntent(context, message)
    // The See details action always opens the welcome screen, even when the body tap opens a link.
    val resultPendingIntent =
        PendingIntent.getActivity(
            context,
            message.messageId.toInt(),
            getWelcomeScreenIntent(context, message, addIntentFlags = true),
            PendingIntent.FLAG_IMMUTABLE
        )

    // Request code 0 with FLAG_UPDATE_CURRENT means a later reminder whose intent matches an
    // earlier one updates that pending intent instead of creating a new one.
    val resultPendingIntent2 =
        PendingIntent.getActivity(
            context,
            0,
            defaultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    val channelId = context.getString(R.string.default_notification_channel_id)
    val actionTitle = context.getString(R.string.common_see_details)
    // Reminders set only the default sound here and do not call setDefaults, so they get no
    // default vibration or lights.
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val bigStyle = NotificationCompat.BigTextStyle().setBigContentTitle(message.title).bigText(message.text)
    val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.notification_bar_icon)
        .setStyle(bigStyle)
        .setContentTitle(message.title)
        .setContentText(message.text)
        .setAutoCancel(true)
        .setSound(defaultSoundUri)
        .setContentIntent(resultPendingIntent2)
        .addAction(0, actionTitle, resultPendingIntent)

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    notificationManager.notify(message.messageId.toInt(), notificationBuilder.build())
}

private fun getDefaultIntent(context: Context, message: Message): Intent {
    val action = message.data?.action

    return when (action) {
        // UPCOMING_BOOKING_EVENT lands here too, so tapping a reminder's body opens its link.
        MessageDataActions.NEW_MESSAGE_WITH_LINK, MessageDataActions.UPCOMING_BOOKING_EVENT -> {
            getBrowserIntent(context, message, addIntentFlags = true)
        }
        else                                                 ->
            getWelcomeScreenIntent(context, message, addIntentFlags = true)
    }
}

private fun getWelcomeScreenIntent(context: Context, message: Message, addIntentFlags: Boolean) =
    Intent(context, WelcomeScreenActivity::class.java)
        .apply {
            // The whole Message travels as the notification_message extra, so it must be storable
            // in an Intent.
            putExtra("notification_message", message)

            if (addIntentFlags) {
                // CLEAR_TOP with SINGLE_TOP reuses an existing welcome screen. It clears the
                // activities above it and delivers the intent there instead of starting a new
                // instance.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

private fun getBrowserIntent(context: Context, message: Message, addIntentFlags: Boolean) =
    message.data?.link?.let {
        val url = if (!it.startsWith("http://") && !it.startsWith("https://")) "http://$it" else it

        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    } ?: getWelcomeScreenIntent(context = context, message = message, addIntentFlags = addIntentFlags)

fun dismissAllNotifications(context: Context) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Cancels every notification this app has posted.
    notificationManager.cancelAll()
}
