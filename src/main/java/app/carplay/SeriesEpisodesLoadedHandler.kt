/*
 * Builds the car's episode list for one series. Every episode of every season is flattened in
 * season order and becomes a playable media item tagged with its season name, so items sharing a
 * season share a group heading. A wall action marks the item invalid and adds its wall text, and
 * the finished list is sent once to the pending request.
 */
package app.carplay

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import podcast.model.TordaRex

internal class SeriesEpisodesLoadedHandler(
    private val result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    private val browser: CarContentBrowser,
) : Function1<TordaRex, Unit> {
    override operator fun invoke(series: TordaRex): Unit {
        // Example: seasons holding 3 and 2 episodes yield 5 items, the first season's three coming
        // first.
        result.sendResult(series.seasons.flatMap { season -> season.episodes }
            .map {
                val id = it.id
                val title = it.name
                val subtitle = it.subtitle
                val media = it.media
                // Only a Media.Image supplies the icon; otherwise it stays null.
                val iconUri: Uri? = (media as? Media.Image)?.url?.let {
                    Uri.parse(
                        it
                    )
                }
                val mediaUri: Uri? = (media as? Media.Image)?.url?.let { Uri.parse(it) }
                // Fixed at 2, so toMediaItem marks every episode playable whatever its action.
                val extras = Bundle().apply {
                    putInt(
                        "CONTENT_STYLE",
                        2,
                    )
                    // Episodes with the same season name are shown under that name as a heading.
                    putString(
                        "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT",
                        it.seasonName
                    )
                    // A missing action gives false here, as in CarEpisodesLoadedHandler and
                    // opposite to UpNextLoadedHandler.
                    putBoolean(
                        "IS_ACTION_VALID",
                        it.action?.let { action ->
                            action !is Action.Paywall && action !is Action.DeviceLimitWall
                        } ?: false
                    )
                    putString(
                        "CUSTOM_MESSAGE",
                        CarContentBrowser.actionMessage(it.action)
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
            .map {
                browser.toMediaItem(it)
            }
            .toMutableList())
    }
}
