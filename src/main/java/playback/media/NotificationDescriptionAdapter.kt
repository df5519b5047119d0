package playback.media

import android.app.PendingIntent
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import app.ui.listeners.NotificationManager
import playback.player.Player

class NotificationDescriptionAdapter(val session: NotificationManager) {

  /**
   * Reads notification title, text, intent and large icon from the controller's current metadata;
   * the player argument is ignored.
   */
  class SessionDescriptionProvider(val mediaController: MediaControllerCompat) :
      NotificationManager.DescriptionAdapter {
    override fun getCurrentContentTitle(player: Player): CharSequence {
      return mediaController.metadata.description.title.toString()
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
      return mediaController.sessionActivity
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
      return mediaController.metadata.description.subtitle.toString()
    }

    override fun getCurrentLargeIcon(
      player: Player,
      callback: NotificationManager.BitmapCallback?
    ): Bitmap? {
      // Returns the icon directly; the callback is never used.
      return mediaController.metadata.description.iconBitmap
    }
  }
}
