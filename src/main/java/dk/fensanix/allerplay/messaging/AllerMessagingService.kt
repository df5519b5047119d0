package dk.fensanix.allerplay.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import app.compose.IdGenerator
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

/**
 * Firebase messaging service used to show a custom notification.
 */
class AllerMessagingService : FirebaseMessagingService() {
    /**
     * Builds a custom notification based on the content of the push message.
     *
     * @param remoteMessage The message from Firebase
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // Messages without a notification part show nothing.
        if (notification != null) {
            // The string extras that are not reserved by Firebase
            val data = remoteMessage.data
            // May be null when the message carries no deeplink; the extra is then null too.
            val dl = data["deeplink"]

            val notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            val intent = Intent(this, MainActivity::class.java).apply {
                // If MainActivity is already on top, it receives this intent instead of a new
                // instance being started.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("deeplink", dl)
            }
            // A new ID for each message keeps earlier notifications instead of replacing them.
            val id = IdGenerator.counter.incrementAndGet()
            // Each notification uses its own ID as request code, so FLAG_CANCEL_CURRENT leaves the
            // intents of earlier ones intact. FLAG_IMMUTABLE is required when targeting Android 12 or later.
            val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val channel = NotificationChannel(
                "dk.fensanix.allerplay.messaging", getString(R.string.push_notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating an existing channel again is allowed; it keeps its importance. The ID must
            // match the builder's channel.
            notificationManager.createNotificationChannel(channel)
            val builder = NotificationCompat.Builder(this, "dk.fensanix.allerplay.messaging")
                .setSmallIcon(R.drawable.icon_logo_notification)
                .setContentTitle(notification.title)
            val body = notification.body
            builder.setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            notificationManager.notify(id, builder.build())
        }
    }

    /**
     * Logs new token.
     *
     * @param newToken The new token
     */
    override fun onNewToken(newToken: String) {
        Timber.d("FCM Token: " + newToken)
    }
}
