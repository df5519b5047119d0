/*
 * Turns a loaded list of PodcastCar entries into media items and answers one pending browse
 * request with them, keeping the input order. Each entry becomes a MediaDescriptionCompat whose
 * extras record its item style, whether its action may run and any wall message.
 * CarContentBrowser.toMediaItem then reads the style back as the item flags before the list is
 * sent.
 */
package app.carplay

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media

internal class CarEpisodesLoadedHandler(
    private val result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    private val browser: CarContentBrowser,
) : Function1<List<PodcastCar>, Unit> {
    override operator fun invoke(carEpisodes: List<PodcastCar>): Unit {
        val mapIndexed: List<MediaDescriptionCompat> = carEpisodes.mapIndexed { _: Int, carContent: PodcastCar ->
            val id = carContent.id
            val title = carContent.title
            val subtitle = carContent.subtitle
            val media = carContent.image
            // Only a Media.Image supplies the icon; other media or a null URL leave it null.
            val iconUri: Uri? = (media as? Media.Image)?.url?.let {
                Uri.parse(
                    it
                )
            }
            val mediaUri: Uri? = (media as? Media.Image)?.url?.let { Uri.parse(it) }
            // Unlike UpNextLoadedHandler, a missing action counts as invalid here: null gives
            // false, a paywall or device-limit wall gives false, any other action gives true.
            val actionValid =
                carContent.action?.let {
                    it !is Action.Paywall && it !is Action.DeviceLimitWall
                } ?: false
            val extras = Bundle().apply {
                putInt(
                    "CONTENT_STYLE",
                    when (carContent.action) {
                        null, is Action.PodcastPlay, is Action.DeviceLimitWall, is Action.Paywall -> 2
                        else -> 1
                    },
                )
                putBoolean(
                    "IS_ACTION_VALID",
                    actionValid,
                )
                // Non-null only for Paywall or DeviceLimitWall, carrying the wall text.
                putString(
                    "CUSTOM_MESSAGE",
                    CarContentBrowser.actionMessage(carContent.action),
                )
            }
            MediaDescriptionCompat.Builder()
                .setMediaId(id)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setIconUri(iconUri)
                .setExtras(extras)
                .setMediaUri(mediaUri)
                .build()
        }
        // The whole list goes out in a single sendResult call, as a mutable list.
        result.sendResult(mapIndexed.map {
            browser.toMediaItem(it)
        }.toMutableList())
    }
}
