/*
 * Converts the catalog's episodes with progress into the car's up-next list and sends it once to
 * the browse request that PlaybackAccessHandler started. The item at index 0 is headed as playing
 * now and all later items as up next. Each item also carries a completion fraction, a fixed
 * playable style, an action validity flag and any wall message. Descriptions pass through
 * CarContentBrowser.toMediaItem in input order.
 */
package app.carplay

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import app.resources3.StringResources
import app.ui2.ResourceUtils
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import podcast.model.PlayProgressState
import podcast.model.PodcastEpisodeWithProgress

internal class UpNextLoadedHandler(
    private val result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    private val browser: CarContentBrowser,
) : Function1<List<PodcastEpisodeWithProgress>, Unit> {
    override operator fun invoke(episodes: List<PodcastEpisodeWithProgress>): Unit {
        val mapIndexed: List<MediaDescriptionCompat> = episodes.mapIndexed { index: Int, episodeWithProgress: PodcastEpisodeWithProgress ->
            val isFirst = index == 0
            val episode = episodeWithProgress.episode
            val progress = episodeWithProgress.progress
            // Only a PlayingState contributes progress; every other state counts as 0.
            val completionPercentage = when (progress) {
                is PlayProgressState.PlayingState -> progress.progress
                else -> 0
            }
            val id = episode.id
            val title = episode.name
            val subtitle = episode.seriesName
            val media = episode.media
            val mediaUri: Uri? = (media as? Media.Image)?.url?.let {
                Uri.parse(
                    it
                )
            }
            val iconUri: Uri? = (media as? Media.Image)?.url?.let { Uri.parse(it) }
            // Every action except a paywall or device limit, including a missing one, counts as valid here.
            val actionValid = episode.action?.let {
                it !is Action.Paywall && it !is Action.DeviceLimitWall
            } ?: true
            val extras = Bundle().apply {
                // Dividing by 100 gives a fraction: a PlayingState progress of 45 becomes 0.45,
                // and any other state gives 0.0.
                putDouble(
                    "androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE",
                    completionPercentage.toDouble().div(100)
                )
                // Fixed at 2, so toMediaItem makes every episode playable, even one behind a wall.
                putInt(
                    "CONTENT_STYLE",
                    2
                )
                putBoolean(
                    "IS_ACTION_VALID",
                    actionValid
                )
                // Text appears only for Paywall or DeviceLimitWall actions and is null otherwise.
                putString(
                    "CUSTOM_MESSAGE",
                    CarContentBrowser.actionMessage(episode.action)
                )
                // Example: three episodes get the headings playing now, up next, up next; an empty
                // list sends an empty result.
                putString(
                    "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT",
                    if (isFirst) ResourceUtils.getString(StringResources.carplay_playing_now) else ResourceUtils.getString(
                        StringResources.carplay_up_next
                    )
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
        // One sendResult call answers the request, with a mutable list.
        result.sendResult(mapIndexed.map {
            browser.toMediaItem(it)
        }.toMutableList())
    }
}
