/*
 * Binds a Media value to a MediaView by loading its URL through ImageLoader, with a placeholder
 * built from the media's blur hash. Images and gifs take the same path with the same flag and
 * null-wrapping callbacks.
 */
package app.image

import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.shared_entities.domain.Media

object MediaBinder {

    fun bind(
        view: MediaView,
        media: Media
    ) {
        // Unknown media leaves the view as it is, with no load and no placeholder.
        when (media) {
            is Media.Image -> ImageLoader.loadInto(
                view,
                media.url,
                MediaView.createPlaceholder(view.context, media.blurHash),
                false,
                ActionCallback(null),
                DrawableListener(null)
            )
            is Media.Gif -> ImageLoader.loadInto(
                view,
                media.url,
                MediaView.createPlaceholder(view.context, media.blurHash),
                false,
                ActionHandler(null),
                DrawableHandler(null)
            )
            is Media.Unknown -> {
            }
        }
    }
}
