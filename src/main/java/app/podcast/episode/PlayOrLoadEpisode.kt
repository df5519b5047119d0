package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import app.util3.None
import app.util3.Resource
import app.util3.Some
import io.reactivex.Completable
import dk.brarono.shapeplus.core.util.SchedulerProvider as AppSchedulers

/**
 * Reacts to a play request for an episode, given what is currently loaded.
 */
internal class PlayOrLoadEpisode(
  private val owner: PlaybackViewModel,
  private val fraction: Float?,
  private val episodeId: String
) : (Resource<*>) -> Completable {
  override fun invoke(nullableCurrentEpisode: Resource<*>): Completable {
    return when (nullableCurrentEpisode) {
      // With nothing loaded, it only seeks the requested episode.
      None -> owner.seekToPosition(fraction, episodeId)
      is Some<*> -> {
        val currentEpisodeId = (nullableCurrentEpisode.value as PodcastEpisode).id
        // If the same episode is loaded, it toggles play and pause. The toggle runs on the io
        // scheduler, and results are delivered on main.
        if (currentEpisodeId == episodeId) {
          Completable.fromAction(owner::togglePlayback)
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
        } else {
          // For a different episode, it seeks first and adds the episode to the playback queue
          // only after the seek completes.
          owner.seekToPosition(fraction, episodeId)
            .andThen(owner.playbackQueue.addEpisode(episodeId))
        }
      }
    }
  }
}
