package playback.media

import android.app.PendingIntent
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class NotificationDescriptionAdapter(val session: PlayerNotificationManager) {

  /**
   * Reads notification title, text, intent and large icon from the controller's current metadata
   * (none until the session has published some: an empty title then); the player argument is ignored.
   */
  class SessionDescriptionProvider(val mediaController: MediaControllerCompat) :
      PlayerNotificationManager.MediaDescriptionAdapter {
    override fun getCurrentContentTitle(player: Player): CharSequence {
      return mediaController.metadata?.description?.title ?: ""
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
      return mediaController.sessionActivity
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
      return mediaController.metadata?.description?.subtitle
    }

    override fun getCurrentLargeIcon(
      player: Player,
      callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
      // Returns the icon directly; the callback is never used.
      return mediaController.metadata?.description?.iconBitmap
    }
  }
}
