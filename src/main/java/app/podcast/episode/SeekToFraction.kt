package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

/**
 * Sets progress to a fraction of the episode's duration.
 */
internal class SeekToFraction(
  private val owner: PlaybackViewModel,
  private val fraction: Float?,
  private val episodeId: String
) : (PodcastEpisode) -> Completable {
  override fun invoke(episode: PodcastEpisode): Completable {
    val duration = episode.audioTrack.duration.toFloat()
    // A null fraction means 0. For a duration of 300 and a fraction of 0.25, the result is 75.0,
    // which toInt turns into 75, truncating toward zero.
    val progressSeconds = duration * (fraction ?: 0F)
    return owner.repository.setProgress(progressSeconds.toInt(), episodeId)
  }
}
