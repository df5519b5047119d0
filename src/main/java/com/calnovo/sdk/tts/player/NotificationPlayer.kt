/*
 * Builds and posts one low-priority notification with the article name as title and the
 * publication name as text. It also holds the id, channel and tag constants that
 * ArticlePlayerResourceManager reuses for its notification channel, media session and cancelling.
 */
package com.calnovo.sdk.tts.player

import android.app.Notification
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calnovo.sdk.R

object NotificationPlayer {

    private lateinit var notification: Notification

    internal const val NOTIFICATION_ID = 1

    internal const val CHANNEL_ID = "com.calnovo.tts.1001"

    @StringRes
    val CHANNEL_NAME_RES = R.string.zsdk_tts_channel_name

    @StringRes
    val CHANNEL_DESCRIPTION_RES = R.string.zsdk_tts_channel_description

    internal const val TAG = "ttsNotiPlayer"

    fun create(context: Context, publicationName: String, articleName: String): Notification {
        val notificationManager = NotificationManagerCompat.from(context)
        notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_voice_over)
                .setContentTitle(articleName)
                .setContentText(publicationName)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
        // Posting under the fixed NOTIFICATION_ID replaces any earlier notification with that id
        // instead of adding a second one.
        notificationManager.notify(NOTIFICATION_ID, notification)
        return notification
    }
}
