/*
 * Glide target that puts each loaded bitmap, or null when the load is cleared, on the metadata
 * holder and then invalidates the media session metadata.
 */
package dk.fensanix.feature_podcast_core.platform.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ArtworkTarget(
    private val holder: PodcastService.MetadataProvider,
    private val service: PodcastService
) : CustomTarget<Bitmap>() {

    /**
     * The holder is updated before invalidation so that the rebuilt metadata reads the new value.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.artwork = null
        service.mediaSessionConnector.invalidateMediaSessionMetadata()
    }

    override fun onResourceReady(artwork: Bitmap, transition: Transition<in Bitmap>?) {
        holder.artwork = artwork
        service.mediaSessionConnector.invalidateMediaSessionMetadata()
    }
}
