/*
 * Builds the podcast playback notification by passing fixed channel and notification ids, and
 * ExoPlayer's bundled drawables, to PlayerNotificationManager. The title, text, artwork and tap
 * intent are read from a MediaControllerCompat each time the notification is drawn. The
 * notification listener is passed through unchanged.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.R as ExoUiR

/**
 * The podcast service's playback notification, on the service's NOW_PLAYING channel, with
 * ExoPlayer's own action icons.
 */
class PodcastNotificationManager(
    context: Context,
    descriptionAdapter: DescriptionAdapter,
    notificationListener: NotificationListener
) : PlayerNotificationManager(
    context,
    CHANNEL_ID,
    NOTIFICATION_ID,
    descriptionAdapter,
    notificationListener,
    null,
    ExoUiR.drawable.exo_notification_small_icon,
    ExoUiR.drawable.exo_notification_play,
    ExoUiR.drawable.exo_notification_pause,
    ExoUiR.drawable.exo_notification_stop,
    ExoUiR.drawable.exo_notification_rewind,
    ExoUiR.drawable.exo_notification_fastforward,
    ExoUiR.drawable.exo_notification_previous,
    ExoUiR.drawable.exo_notification_next,
    null
) {

    /**
     * Title, text, icon and tap target of the notification come from the media session's current
     * metadata.
     */
    class DescriptionAdapter(private val controller: MediaControllerCompat) : MediaDescriptionAdapter {
        /**
         * Falls back to an empty title while the session has no metadata, because this method must
         * return a non-null value.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            controller.metadata?.description?.title ?: ""

        /**
         * Tapping opens the session's activity, or nothing if the session set none.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? = controller.sessionActivity

        override fun getCurrentContentText(player: Player): CharSequence? =
            controller.metadata?.description?.subtitle

        /**
         * Only a bitmap already in the metadata is shown. The callback is not used, so no artwork
         * arrives later.
         */
        override fun getCurrentLargeIcon(player: Player, callback: BitmapCallback): Bitmap? =
            controller.metadata?.description?.iconBitmap
    }

    companion object {
        const val CHANNEL_ID = "dk.example.feature_podcast_core.NOW_PLAYING"
        /**
         * Kept constant so that each update replaces the same notification instead of posting a
         * new one.
         */
        const val NOTIFICATION_ID = 0x50dc
    }
}
