/*
 * Seeks an episode to an offset, then possibly tracks a content view. Errors from tracking are
 * logged and swallowed, so the progress write still stands.
 */
package app.podcast.episode

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable

internal class SeekEpisodeForward(
  private val seekOffset: Int,
  private val owner: QueueRepository,
  private val episodeId: String
) : (PodcastEpisode) -> Completable {
  override fun invoke(episode: PodcastEpisode): Completable {
    val audioTrack = episode.audioTrack
    // If less than 11 seconds would remain, it jumps to the end. With a duration of 600, offset
    // 300 stays 300, but offset 595 becomes 600.
    val progressBeforeSeek = if (audioTrack.duration - seekOffset > 10) {
      seekOffset
    } else {
      audioTrack.duration
    }
    val setProgressCompletable = owner.queueStore.setProgress(progressBeforeSeek, episodeId)
    // A content view is tracked once at least half of the episode has been reached.
    val markWatchedCompletable =
      if (progressBeforeSeek < audioTrack.duration / 2) {
        Completable.complete()
      } else {
        owner.queueStore.isContentViewTracked(episodeId)
          .flatMapCompletable(TrackContentView(owner, episodeId))
          .doOnError(LogError)
          .onErrorComplete()
      }
    return setProgressCompletable.andThen(markWatchedCompletable)
  }
}
