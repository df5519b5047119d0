/*
 * Supplies the media session's metadata from a cached title, artist and artwork bitmap. update
 * stores the item's text, cancels any earlier Glide load and starts a new one, and getMetadata
 * reads the cache plus the player's duration whenever the connector asks. Each change, including
 * each bitmap arrival or clearance, calls invalidateMediaSessionMetadata so the connector reads
 * getMetadata again.
 */
package playback.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import app.ui2.isContextAlive
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import playback.VideoItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

class MediaMetadataProvider(
  private val context: Context,
  private val listener: MediaSessionConnector
) : MediaSessionConnector.MediaMetadataProvider {
  /**
   * Bitmap from the latest finished load, set to null when that load is cleared, the item has no
   * image URL or the context is not alive.
   */
  private var artwork: Bitmap? = null
  /**
   * Kept so the next update can cancel this load before it starts another.
   */
  private var artworkTarget: CustomTarget<Bitmap>? = null
  private var title = ""
  private var artist = ""

  override fun getMetadata(player: Player): MediaMetadataCompat {
    return MediaMetadataCompat.Builder().apply {
      putString(METADATA_KEY_TITLE, title)
      putString(METADATA_KEY_DISPLAY_TITLE, title)
      putString(METADATA_KEY_ARTIST, artist)
      putString(METADATA_KEY_DISPLAY_SUBTITLE, artist)
      putLong(METADATA_KEY_DURATION, player.duration)
      putBitmap(METADATA_KEY_ART, artwork)
    }.build()
  }

  fun update(videoItem: VideoItem) {
    // Null fields fall back to empty strings, so getMetadata never writes null text.
    this.title = videoItem.title ?: ""
    this.artist = videoItem.producedBy ?: ""
    if (context.isContextAlive()) {
      // Cancelling the earlier request stops a slow bitmap for a previous item from later
      // replacing this item's artwork.
      artworkTarget?.let { Glide.with(context).clear(it) }
      artworkTarget = null
      val imageUrl: String? = videoItem.imageUrl
      if (imageUrl != null) {
        artworkTarget = Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
          override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
          ) {
            this@MediaMetadataProvider.artwork = resource
            listener.invalidateMediaSessionMetadata()
          }

          override fun onLoadCleared(placeholder: Drawable?) {
            this@MediaMetadataProvider.artwork = null
            listener.invalidateMediaSessionMetadata()
          }
        })
      } else {
        this.artwork = null
      }
    } else {
      this.artwork = null
    }
    // Publishes the new title and artist at once, without waiting for the image.
    this.listener.invalidateMediaSessionMetadata()
  }
}
