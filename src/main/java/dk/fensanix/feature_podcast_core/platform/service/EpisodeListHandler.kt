/*
 * Chooses what to play for a requested title from a list of episodes. It tries a matching playable
 * entry first, then a matching series, which is loaded asynchronously and started from its first
 * episode. After that it resumes the ready player or plays the first playable entry in the list.
 * If none of these applies, it posts an error message through the service.
 */
package dk.fensanix.feature_podcast_core.platform.service

import com.google.android.exoplayer2.Player
import dk.fensanix.feature_podcast_core.R
import dk.fensanix.feature_podcast_core.domain.entity.PodcastCar
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.rxkotlin.subscribeBy
import rx.applySchedulers

class EpisodeListHandler(
    private val parent: PodcastService.MediaSessionCallback,
    private val title: String
) : (List<PodcastCar>) -> Unit {

    override fun invoke(episodes: List<PodcastCar>) {
        // The match ignores case, and an empty title matches only entries whose own title is
        // empty.
        val filter = episodes.filter { it.title.equals(title, ignoreCase = true) }

        val playEpisode: PodcastCar? = filter.firstOrNull { it.action is Action.PodcastPlay }
        val loadSeries: PodcastCar? = filter.firstOrNull { it.action !is Action.PodcastPlay }
        val firstEpisode = episodes.firstOrNull { it.action is Action.PodcastPlay }

        val service = parent.service
        val playing = service.playerState.currentPlayer.playbackState == Player.STATE_READY
        // Matching playable entry first, then a matching series, then resume or any playable entry
        when {
            // When the title is empty and the player is ready, playback resumes even if some entry
            // has an empty title.
            title.isEmpty() && playing -> service.playerState.currentPlayer.play()
            playEpisode != null -> parent.playFromId(playEpisode.id)
            loadSeries != null -> service.disposables.add(
                service.podcastCatalog.getSeries(loadSeries.id)
                    .applySchedulers()
                    .subscribeBy(SeriesErrorHandler(service), SeriesLoadedHandler(parent, service))
            )
            playing -> service.playerState.currentPlayer.play()
            firstEpisode != null -> parent.playFromId(firstEpisode.id)
            else -> service.onMessage(
                service.getString(
                    R.string.carplay_failed_loading_podcasts
                )
            )
        }
    }
}
